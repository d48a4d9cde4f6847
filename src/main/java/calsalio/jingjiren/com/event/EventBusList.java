package calsalio.jingjiren.com.event;

/**
 * EventBus event. Posted by MainActivity when a tab is shown again: ok is "home" or "buliding", naming the tab
 * fragment that should reload.
 */
public class EventBusList {
    private String ok;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
