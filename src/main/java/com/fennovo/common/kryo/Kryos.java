/*
 * Per-thread Kryo and Output instances, each made on the thread's first call and kept for the rest
 * of that thread's life.
 */
package com.fennovo.common.kryo;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Output;

/**
 * One Kryo and one growing Output per thread, since neither is thread-safe.
 */
public abstract class Kryos {

    private static final ThreadLocal<Kryo> KRYO = new ThreadLocal<Kryo>() {
        @Override
        protected Kryo initialValue() {
            return new Kryo();
        }
    };

    private static final ThreadLocal<Output> OUTPUT = new ThreadLocal<Output>() {
        @Override
        protected Output initialValue() {
            // The buffer starts at 1024 bytes, and a maximum of -1 lets it grow without limit.
            return new Output(1024, -1);
        }
    };

    public static Kryo getKryo() {
        return KRYO.get();
    }

    public static Output getOutput() {
        // Every call in a thread returns the same Output, so nested uses share one buffer.
        return OUTPUT.get();
    }
}
