package app.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.result.Outcome;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * The user name and email may be null. isRedirectUrl and finaliseUserAuthentication accept a null
 * url or code.
 */
public interface AuthStore {

    @Nullable
    String getUserEmail();

    boolean isUserAuthenticated();

    @Nullable
    String getUserName();

    Object refreshUserAuthenticationToken(
        @NonNull Continuation<? super Unit> continuation
    );

    Object finaliseUserAuthentication(
        @Nullable String code,
        @NonNull Continuation<? super Outcome<Unit>> continuation
    );

    boolean isRedirectUrl(
        @Nullable String url
    );

    Object logout(
        @NonNull Continuation<? super Unit> continuation
    );

}
