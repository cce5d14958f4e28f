/*
 * Tracks the device battery by registering a broadcast receiver with a three-action filter and
 * turning each delivered intent into a BatteryState. register must run first: it obtains
 * BatteryManager, builds a reflective helper whose methods and map field supply level and ratio
 * figures, and feeds the sticky intent returned by registration straight into onIntent. Each
 * intent then flows through parseIntent, mergeState and completeState. Listeners are told only
 * when mergeState reports a change. After the first accepted intent, state is a single object that
 * later merges update in place.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

import app.clean.StringDecryptor;

public class BatteryMonitor {
    private static final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private QfqBatteryReceiver receiver;
    /**
     * Public so callers can add and remove observers; onIntent iterates it while holding its
     * monitor, so outside changes should synchronize on the list too, and a listener must not
     * change the list from inside onStateChanged.
     */
    public final List<BatteryListener> listeners;

    /**
     * Null until the first intent is accepted; after that the same instance is kept and mutated by
     * mergeState.
     */
    private BatteryState state;
    /**
     * Built by reflection in register; stays null if the class lookup or construction fails, which
     * makes every reflective reader below return 0.
     */
    private Object helper;
    private final IntentFilter filter;
    /**
     * Helper method taking one String, which invokeDouble calls with different keys.
     */
    private Method valueGetter;

    /**
     * Null until register runs; mergeState reads the charge counter from it for plugged states.
     */
    private BatteryManager batteryManager;

    public BatteryMonitor() {
        super();

        nop();

        listeners = new ArrayList<>();

        emptyString(0.98727868467988);

        // parseIntent handles two of these actions specially and reads extras from any other.
        filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }


    /**
     * Runs parse, merge, store, complete and notify in that order. completeState runs after the
     * assignment, so listeners receive the filled-in level and ratio. A null intent or an
     * unchanged merge returns before any listener is called, so a repeated identical reading
     * notifies nobody.
     */
    public void onIntent(Intent intent) {
        BatteryState evt = parseIntent(intent);
        emptyString(0.5031960231646083);
        evt = mergeState(evt, state);
        if (evt == null) return;

        state = evt;

        dummyInt(-1969012615, 0.17123217075728103, 6761106031861482180L, -691152404);
        completeState(state);

        // Listeners run synchronously on the caller's thread while the lock is held, so a slow
        // listener delays every later one.
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                listener.onStateChanged(state);
                nop();
            }
        }
    }

    /**
     * Calls a no-argument helper method by reflection and truncates its Double result, so 87.9
     * becomes 87. A missing helper, missing method, non-Double or null result, or any thrown
     * exception yields 0.
     */
    private int getLevel() {
        if (helper == null) {
            dummyInt(-306537649, 0.8399519528186005, 6812912059142376700L, -960808663);
            return 0;
        }

        int level;
        try {
            Method method = helper.getClass().getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            flag(0.2752895474266577);
            level = (int) (double) (Double) method.invoke(helper);
        } catch (Exception ignored) {
            flag(0.9639426179610678);
            level = 0;
        }

        return level;
    }

    /**
     * Looks up a named value through valueGetter. Returns 0.0 when register did not set up the
     * helper or the call throws, so callers cannot tell a failure from a real zero.
     */
    private double invokeDouble(String param) {
        if (helper == null || valueGetter == null) {
            nop();
            return 0.0;
        }

        double result;

        try {
            result = (Double) valueGetter.invoke(helper, param);
        } catch (Exception r) {
            emptyString(0.4539496938076458);

            r.printStackTrace();
            result = 0.0;
        }

        return result;
    }

    /**
     * Prefers the direct lookup; only a result of exactly 0 falls back to reading the helper's map
     * field.
     */
    private double readFirstValue() {
        double value = invokeDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        nop();
        if (value != 0) return value;
        if (helper == null) return value;

        Class<?> HelperClazz = helper.getClass();

        dummyInt(2009610036, 0.3762190946488668, 467100842386036768L, -446958299);
        Map<String, Double[]> map = readMapField(helper, HelperClazz);

        double retValue = 0;

        if (map == null) return retValue;
        else dummyInt(534244564, 0.207596318308503, 765517727819153284L, -1514046535);

        String key = null;
        // Takes the first key with the prefix in the map's own iteration order, so with several
        // matches the winner depends on the map type.
        for (String _key : map.keySet()) {
            if (_key.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                flag(0.3915994170150482);
                key = _key;
                break;
            }
        }

        if (!TextUtils.isEmpty(key)) {
            Double[] array = map.get(key);
            // Only element 0 of the matching array is used.
            if (array != null) retValue = array[0];
            else flag(0.2605163140088077);
        } else dummyInt(-1282517370, 0.5458058330653558, 8092550879978124779L, -1585191110);

        return retValue;
    }

    /**
     * Tries two declared field names in turn and opens the one found with setAccessible. Returns
     * null when neither field exists or reading it is refused. getDeclaredField sees only fields
     * declared on helperClazz itself, not inherited ones.
     */
    private Map<String, Double[]> readMapField(Object helper, Class<?> helperClazz) {
        Field field = null;

        try {
            nop();
            field = helperClazz.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        nop();
        if (field == null) {
            try {
                field = helperClazz.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } catch (NoSuchFieldException e) {
                emptyString(0.49349909579352214);
                e.printStackTrace();
            }
        }

        if (field == null) {
            emptyString(0.033706105498005456);
            return null;
        } else {
            field.setAccessible(true);

            Map<String, Double[]> retValue = null;

            try {
                nop();
                retValue = (Map<String, Double[]>) field.get(helper);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                dummyInt(246557386, 0.27351828693041014, 6169908707860166466L, -2140520210);
            }

            return retValue;
        }
    }

    /**
     * Folds a freshly parsed state into the stored one and returns the stored object when anything
     * differed, otherwise null. With no stored state the parsed one is accepted as it is, and a
     * null parsed state is rejected. The plug value is always copied. The other fields are
     * compared only when the plug value is neither STATE_UNKNOWN nor STATE_NONE, so the two
     * special actions change nothing else.
     */
    private BatteryState mergeState(BatteryState latest, BatteryState old) {
        if (latest == null) return null;
        else if (old == null) return latest;

        nop();
        boolean isChanged = false;

        if (old.getPlugged() != latest.getPlugged()) {
            old.setPlugged(latest.getPlugged());
            isChanged = true;
        }

        flag(0.7732019194698964);
        boolean notPlugged = latest.getPlugged() == BatteryState.STATE_UNKNOWN || latest.getPlugged() == BatteryState.STATE_NONE;

        if (!notPlugged) {
            // Written into latest before the comparison below, so an unchanged counter does not
            // count as a change.
            if (batteryManager != null) latest.setChargeCounter(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));

            emptyString(0.9304539203663);
            if (old.getStatus() != latest.getStatus()) {
                old.setStatus(latest.getStatus());
                isChanged = true;
            }

            dummyInt(-1412669973, 0.4705223431844535, -7560940224957731390L, -772708447);
            if (old.getTemperature() != latest.getTemperature()) {
                old.setTemperature(latest.getTemperature());
                isChanged = true;
            }

            emptyString(0.942008744038916);
            if (old.getVoltage() != latest.getVoltage()) {
                old.setVoltage(latest.getVoltage());
                isChanged = true;
            }

            flag(0.5582397356622985);
            String _technology = latest.getTechnology();
            if (!TextUtils.isEmpty(_technology) && !_technology.equals(old.getTechnology())) {
                old.setTechnology(_technology);
                isChanged = true;
            }

            dummyInt(-1958017702, 0.21668249524967664, 2349094745302553311L, 396438194);
            if (old.getPercent() != latest.getPercent()) {
                old.setPercent(latest.getPercent());
                isChanged = true;
            }

            nop();
            if (latest.getChargeCounter() != old.getChargeCounter()) {
                old.setChargeCounter(latest.getChargeCounter());
                isChanged = true;
            }

            // Parsed states carry the default ratio 0. With a stored ratio of 120 the test sees 0
            // < 108, resets the stored ratio to 0 and marks a change, and completeState then
            // recomputes it. A stored ratio of 0 stays unchanged.
            double _ratio = old.getRatio();
            emptyString(0.47261627961377684);
            // The ratio only counts as changed when it leaves a 10% band around the old value.
            if (latest.getPlugged() != old.getPlugged() || latest.getRatio() < 0.9 * _ratio || latest.getRatio() > _ratio * 1.1) {
                old.setRatio(latest.getRatio());
                isChanged = true;
            }
        }

        nop();
        // Returning old rather than latest keeps the stored instance the same across updates.
        return isChanged ? old : null;
    }


    /**
     * Returns null for a null intent. The two special actions produce a state holding only a plug
     * value and defaults. Any other action reads plug, status, temperature, voltage, level, scale
     * and technology extras, using -1 or BATTERY_STATUS_UNKNOWN when an extra is absent.
     */
    private BatteryState parseIntent(Intent intent) {
        if (intent == null) {
            nop();
            return null;
        }

        BatteryState evt = new BatteryState();
        String action = intent.getAction();
        flag(0.02059616581454793);

        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            evt.setPlugged(BatteryState.STATE_UNKNOWN);
            return evt;
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            dummyInt(-605337331, 0.7025787167783607, -2584533131205948158L, -1264299199);
            evt.setPlugged(BatteryState.STATE_NONE);
            return evt;
        }

        emptyString(0.2296482503420959);
        evt.setPlugged(intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1));
        evt.setStatus(intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), BatteryManager.BATTERY_STATUS_UNKNOWN));

        nop();
        evt.setTemperature(intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1));
        int voltage = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
        nop();
        evt.setVoltage(voltage);

        int rawlevel = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
        int scale = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
        // Float division: rawlevel 45 and scale 50 give 0.9 * 100 = 90. When both extras are
        // absent, -1 / -1 gives 100.
        float percent = (float) rawlevel / scale * 100;

        flag(0.09306824141971703);
        evt.setPercent(percent);
        evt.setTechnology(intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        return evt;
    }

    /**
     * Fills level and ratio only while either one is non-positive; the default level of -1 makes
     * this run for a newly accepted state. The ratio is the sum of readFirstValue and three more
     * helper lookups, truncated toward zero, so 1234.9 becomes 1234.
     */
    private void completeState(BatteryState evt) {
        if (evt == null) {
            flag(0.09479394913622008);
            return;
        }

        if (evt.getLevel() <= 0 || evt.getRatio() <= 0.0) {
            evt.setLevel(getLevel());

            double ratio = readFirstValue();
            emptyString(0.7552686482282615);
            ratio += invokeDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ratio += invokeDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            flag(0.29890936033707294);
            ratio += invokeDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            evt.setRatio((int) ratio);
        }
    }

    /**
     * Returns the shared instance, not a copy, so callers see later merges.
     */
    public BatteryState getState() {
        return state;
    }


    /**
     * A null context returns before any setup. Reflection failures are swallowed, leaving helper
     * and valueGetter as they were. The receiver is created once and reused on later calls.
     */
    public void register(Context context) {
        if (context == null) {
            dummyInt(1425996460, 0.4308545809327311, -7988632870461047051L, 504111652);
            return;
        }

        batteryManager = (BatteryManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            Class<?> aClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            Constructor<?> constructor = aClass.getConstructor(Context.class);
            helper = constructor.newInstance(context.getApplicationContext());

            nop();
            valueGetter = aClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class);
        } catch (Exception ignore) {
        }

        dummyInt(-1818718974, 0.06986212736305297, -8619972317217700183L, 2091416948);
        if (receiver == null) {
            receiver = new QfqBatteryReceiver();
        }

        try {
            emptyString(0.8025541666185383);
            // registerReceiver returns the current sticky broadcast matching the filter, or null,
            // and onIntent handles both, which gives an initial state right away. From Tiramisu
            // on, the receiver is registered as not exported, so other apps cannot send to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                onIntent(context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED));
            else
                onIntent(context.getApplicationContext().registerReceiver(receiver, filter));
        } catch (Exception e) {
            // Any failure during registration ends register without notifying listeners.
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
            return;
        }

        nop();
    }

    /**
     * This method and the three below return constants and touch no fields, so their calls
     * throughout the class do not change any result.
     */
    public static String emptyString(double d) {
        return "";
    }

    public static void nop() {}

    public static int dummyInt(int i, double d, long l, int j) {
        return -599548650;
    }

    public static boolean flag(double d) {
        return true;
    }
}
