/*
 * Holds device fields as a plain mutable bean that DeviceInfoCache fills once and then checksums;
 * every string starts empty and both longs start at zero, and the public fields can be written
 * without the setters.
 */
package app.device3;

public class DeviceInfo {
    public String deviceId = "";
    public String model = "";
    public String brand = "";
    public String profile = "";
    public long timestamp = 0L;
    /**
     * Set last, from an Adler-32 over the other five fields, so any later setter call leaves it
     * stale.
     */
    public long checksum = 0L;

    public void setModel(String model) {
        this.model = model;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setChecksum(long checksum) {
        this.checksum = checksum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getModel() {
        return model;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public String getProfile() {
        return profile;
    }
}
