package user;

import androidx.lifecycle.MutableLiveData;

/**
 * The user store the user session reads: the signed-in user and the login state. Sign-in is not part of this
 * build, so there is no user and the state stays unset (not logged in).
 */
public class Base64Codec {
    private static final Base64Codec INSTANCE = new Base64Codec();

    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    private JsonUtils user;

    public static Base64Codec getInstance() {
        return INSTANCE;
    }

    public JsonUtils getUser() {
        return user;
    }
}
