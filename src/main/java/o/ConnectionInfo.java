/*
 * Holds a token object together with a name, a package name and a version, in final fields set
 * once by the constructor.
 */
package o;

final class ConnectionInfo {
    final String name;
    final String packageName;
    final Object token;
    final Integer version;
    public ConnectionInfo(Object obj, String name, String obj3, Integer value) {
        super();
        this.token = obj;
        this.name = name;
        this.packageName = obj3;
        this.version = value;
    }
}
