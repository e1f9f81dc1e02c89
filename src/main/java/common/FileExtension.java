/*
 * Pairs each constant with its file name suffix, which toString returns, so a constant
 * concatenates straight into a file name.
 */
package common;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");
    
    public final String extension;

    private FileExtension(String str) {
        this.extension = str;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
