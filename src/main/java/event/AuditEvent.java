package event;

/**
 * An EventBus message: a name and its data. The receivers read the name as type, action, message or key.
 */
public class AuditEvent {
    public final String type;
    public final String action;
    public final String message;
    public final String key;
    public final Object data;

    public AuditEvent(String type, Object data) {
        this.type = type;
        this.action = type;
        this.message = type;
        this.key = type;
        this.data = data;
    }
}
