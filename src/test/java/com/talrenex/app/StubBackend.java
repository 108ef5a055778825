package com.talrenex.app;

import backend.Backend;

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
}
