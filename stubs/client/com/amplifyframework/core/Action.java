/* Stand-in for Amplify Android v1 (sign-in only; a plain stand-in that lets the user-services code run). */
package com.amplifyframework.core;

public interface Action {
    void call();
}
