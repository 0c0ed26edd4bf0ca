package com.selrinor;

import com.facebook.react.bridge.Promise;

/** Records how a native method answered JavaScript: "resolve RESULT" or "reject CODE MESSAGE". */
class Answer implements Promise {
    String text;

    @Override
    public void resolve(Object value) {
        text = "resolve " + value;
    }

    @Override
    public void reject(String code, String message) {
        text = "reject " + code + " " + message;
    }
}
