package app.core;

import androidx.annotation.NonNull;

import sqlite.SqliteDatabase;

/**
 * Subclasses carry a major and minor pair fixed at construction.
 */
public abstract class BaseStep {
    public final int major;
    public final int minor;

    public BaseStep(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    /**
     * Receives a target that is declared non-null.
     */
    public abstract void execute(@NonNull SqliteDatabase target);
}
