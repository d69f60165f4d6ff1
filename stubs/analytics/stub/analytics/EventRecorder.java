package stub.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the ad/analytics platform the SDK reports to (register, login, pay, qibi paid,
 * played time). It only records each event in memory, as "name:value,value", so a run or a test
 * can read what was reported. Nothing is sent anywhere.
 */
public class EventRecorder {
    private final List<String> events = new ArrayList<>();

    public synchronized void record(String name, Object... values) {
        StringBuilder sb = new StringBuilder(name).append(':');
        for (int i = 0; i < values.length; i++) {
            sb.append(i > 0 ? "," : "").append(values[i]);
        }
        events.add(sb.toString());
    }

    public void onRegister(String method, boolean success) {
        record("register_method", method, success);
    }

    public void onLogin(String uid) {
        record("login", uid);
    }

    public void onQibiPaid(boolean success, float amount, String payWay) {
        record("qibi_paid", success, amount, payWay);
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
