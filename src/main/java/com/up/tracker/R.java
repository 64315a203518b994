package com.up.tracker;

public final class R {
    private R() {
    }
}
