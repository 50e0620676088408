/*
 * Contract for running a Task and returning a result of the task's type T.
 */
package app.task;

public interface ResultRunner {

    <T > T execute(Task< T> task);

    interface Task<T>{
        T call();
    }

}
