package app.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.result.Outcome;

import va.s_2;

import za.d_2;

/**
 * Either token may be null. isTokenValid takes only a non-null token, so check for null before
 * passing one.
 */
public interface AuthStore {

    @Nullable
    String getAccessToken();

    boolean isSignedIn();

    @Nullable
    String getRefreshToken();

    Object refreshSession(
        @NonNull d_2<? super s_2> continuation
    );

    Object saveToken(
        @NonNull String token,
        @NonNull d_2<? super Outcome<s_2>> continuation
    );

    boolean isTokenValid(
        @NonNull String token
    );

    Object clearSession(
        @NonNull d_2<? super s_2> continuation
    );

}
