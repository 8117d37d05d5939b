// Stand-in for the JD security SDK's access marker (the SDK is not served): the token LoadDoor's
// constructor takes.
package support.security.loader.access;

public class AccessMarker {
}
