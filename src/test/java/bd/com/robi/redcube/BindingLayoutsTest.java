/*
 * Finds binding classes by listing the compiled .class files of three packages on the test
 * classpath, skipping nested classes and types that are not ViewBinding. Each remaining class has
 * its static inflate called through reflection. Failures are collected rather than thrown, so one
 * run reports every broken layout. The final check demands at least one inflation, so an empty or
 * wrongly resolved directory cannot pass silently.
 */
package bd.com.robi.redcube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every binding class in the build, so a missing view, a wrong view type or a wrong root fails. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    private static final String[] PACKAGES = {"app.binding", "app.binding2", "ui.binding2"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wraps the application in AppTheme so layouts that use theme attributes can resolve them.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : PACKAGES) {
            // Turning the resource URI into a File needs the classes as a directory on disk; a
            // missing package gives a null resource and throws.
            File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
            for (String file : dir.list()) {
                if (!file.endsWith(".class") || file.contains("$")) continue;
                // Drops the six-character ".class" suffix, so FooBinding.class becomes FooBinding.
                Class<?> type = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                if (!ViewBinding.class.isAssignableFrom(type)) continue;
                try {
                    Object binding;
                    try {
                        // Tries the three-argument inflate first, then the one-argument form; a
                        // class with neither reaches the outer NoSuchMethodException catch.
                        Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        binding = inflate.invoke(null, inflater, null, false);
                    } catch (NoSuchMethodException e) {
                        binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    }
                    // getRoot's declared return type must equal the inflated root's exact class,
                    // so even a subclass root fails.
                    assertEquals(type.getMethod("getRoot").getReturnType(), ((ViewBinding) binding).getRoot().getClass());
                    inflated++;
                } catch (NoSuchMethodException e) {
                    // bind-only bindings are inflated through the layouts that include them
                } catch (InvocationTargetException | AssertionError e) {
                    // Reflection wraps inflation errors in InvocationTargetException, so the cause
                    // is what gets recorded.
                    Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                    failures.add(type.getName() + ": " + cause);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(inflated > 0);
    }
}
