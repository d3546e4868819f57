/*
 * Computes a value from a supplier on the first get() and caches it. The constructor's threadSafe
 * flag chooses between double-checked locking and no locking at all.
 */
package com.dalsaria.xfunc.condition;

import com.dalsaria.xfunc.function.Supplier;

@SuppressWarnings("WeakerAccess")
public class LazyValue<T> {

    private volatile T value;
    private boolean threadSafe = true;
    private Supplier<T> supplier;

    public LazyValue(Supplier<T> supplier) {
        this(true, supplier);
    }

    private T getUnsafe() {
        T result = this.value;
        // A null result is not cached, so the supplier runs again on the next get. Without the
        // lock, threads racing on the first call may each run it.
        if (result == null) {
            this.value = result = this.supplier.call();
        }
        return result;
    }

    private T getSynchronized() {
        T result = this.value;
        if (result == null) {
            synchronized (this) {
                // Re-read under the lock so that a thread that waited does not call the supplier a
                // second time.
                result = this.value;
                if (result == null) {
                    this.value = result = this.supplier.call();
                }
            }
        }
        return result;
    }

    public T get() {
        return threadSafe ? getSynchronized() : getUnsafe();
    }

    public LazyValue(boolean threadSafe, Supplier<T> supplier) {
        this.threadSafe = threadSafe;
        this.supplier = supplier;
    }
}
