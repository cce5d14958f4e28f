package sse;

import okhttp3.sse.EventSourceListener;

/** Listener of a server-sent event stream opened through api.HttpApi (okhttp-sse). */
public abstract class EventRecord extends EventSourceListener {
}
