/*
 * Keeps one optional version string per data key, read and replaced by key.
 */
package app.dataversion;

public interface DataVersionStore {

    String getVersion(String dataKey);

    void setVersion(String dataKey, String newVersion);

}
