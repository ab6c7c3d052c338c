package com.mirero.mvc;

public final class R{
    private R() {
    }
}
