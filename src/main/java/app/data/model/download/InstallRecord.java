/*
 * Plain public fields with no accessors or checks; any may be null.
 */
package app.data.model.download;

/**
 * An app the user downloaded but has not installed, as the server lists it.
 */
public class InstallRecord {
    public String Name;
    public String Package;
    public String File_Address;
}
