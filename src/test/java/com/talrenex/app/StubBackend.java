package com.talrenex.app;

import backend.Backend;

import java.util.List;
import java.util.Map;

import org.junit.rules.ExternalResource;

/**
 * Runs the backend stand-in (stubs/backend) around each test, with fresh state from its seed file:
 * {@code @Rule public final StubBackend backend = new StubBackend();}. The app's host names reach
 * it through the hosts file and trust store that surefire's argLine names.
 */
public class StubBackend extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        Backend.start();
    }

    @Override
    protected void after() {
        Backend.stop();
    }

    /** The OTP the backend last sent to this mobile number: the SMS the user would read. */
    public String otp(String mobile) {
        return Backend.otp(mobile);
    }

    /** The leads the backend took, each with the fields the app sent. */
    public List<Map<String, Object>> leads() {
        return Backend.leads();
    }

    /** The test drives the backend booked, each with the fields the app sent. */
    public List<Map<String, Object>> bookings() {
        return Backend.bookings();
    }
}
