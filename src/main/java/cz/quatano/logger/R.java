package cz.quatano.logger;

public final class R {

    private R() {
    }
}
