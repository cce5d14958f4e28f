// Stand-in for Aliyun device-security SDK's net.security.device.api.SecurityToken (not served): the
// device token bundle; UploadClient.uploadToken reads only its token.
package net.security.device.api;

public class SecurityToken {
    public String token;
}
