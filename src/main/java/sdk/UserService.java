package sdk;

import java.util.LinkedHashMap;
import java.util.Map;

import config.ConfigManager;
import model.MoneyInfo;
import model.UserInfo;

/**
 * The host SDK's user service (AdManager2.getUserService()). Sign-in is not part of this build, so there is no
 * signed-in profile; balance listeners get the account's coin balance (ConfigManager) in yuan.
 */
public class UserService {
    public interface MoneyListener {
        void onMoney(MoneyInfo info);
    }

    private final Map<Object, MoneyListener> listeners = new LinkedHashMap<>();

    public UserInfo getUserInfo() {
        return null;
    }

    public void register(Object owner, MoneyListener listener) {
        listeners.put(owner, listener);
        listener.onMoney(currentMoney());
    }

    public void unregister(Object owner) {
        listeners.remove(owner);
    }

    private static MoneyInfo currentMoney() {
        MoneyInfo info = new MoneyInfo();
        info.rate = ConfigManager.getInstance().getRate();
        info.total = ConfigManager.getInstance().getCoin() / info.rate;
        return info;
    }
}
