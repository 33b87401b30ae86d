/*
 * Reacts only to StatEventMessage posts: it reports the message's event id through AppBootstrap
 * with a JSON body holding its name, and ignores every other message.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the statistics events posted on the event bus. */
public class EventSubscriber {
    public void onEvent(Object message) {
        if (message instanceof StatEventMessage) {
            StatEventData data = ((StatEventMessage) message).data;
            try {
                AppBootstrap.reportEvent(data.eventId, new JSONObject().put("name", data.eventName));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
