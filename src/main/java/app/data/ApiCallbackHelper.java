/*
 * Change handler returned by ApiClient.getChange; the client passed in isn't kept.
 */
package app.data;

import app.filter.core.FilterEvents;

public class ApiCallbackHelper implements FilterEvents.Change {
    public ApiCallbackHelper(ApiClient client) {
    }
}
