package br.com.draroren.liked;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
