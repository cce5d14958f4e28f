package app.bridge;

/** The first request target the ad web pages register on their bridge; it offers no call yet. */
public class ApiBridge implements Marker {
}
