package calsalio.jingjiren.com.event;

/**
 * EventBus event. Posted after the profile or company binding changed: ok "editFresh" makes MyFragment reload.
 */
public class EditPersonEvent {
    private String ok;

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
