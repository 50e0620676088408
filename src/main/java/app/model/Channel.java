/*
 * Names three channels, each carrying a lowercase label returned by getLabel.
 */
package app.model;

public enum Channel {
    WEB("web"), APP("app"), YOUTUBE("youtube"),;
    
    private final String label;
    
    Channel (String label) {
        this.label = label;
    }
    
    public final String getLabel(){
        return this.label;
    }
}
