/*
 * Carries a sign-in e-mail and password as an Apollo input type. The builder collects both,
 * build() checks them, and the marshaller writes them as the input's email and password fields.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * E-mail and password of the log-in fallback. Both are required; build() enforces it.
 */
public final class SignInRequestIn implements InputType {
  public final @Nonnull String email;

  public final @Nonnull String password;

  /**
   * Unlike build(), the constructor stores its arguments with no null check.
   */
  public SignInRequestIn(@Nonnull String email, @Nonnull String password) {
    this.email = email;
    this.password = password;
  }

  public @Nonnull String email() {
    return this.email;
  }

  public @Nonnull String password() {
    return this.password;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each marshal call writes both fields, email first, from values fixed at construction.
        writer.writeString("email", email);
        writer.writeString("password", password);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @Nonnull String email;

    public @Nonnull String password;

    public Builder email(@Nonnull String email) {
      this.email = email;
      return this;
    }

    public Builder password(@Nonnull String password) {
      this.password = password;
      return this;
    }

    /**
     * Throws when email or password was never set.
     */
    public SignInRequestIn build() {
      // Email is checked before password, so when both are missing the message names email.
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      return new SignInRequestIn(email, password);
    }
  }
}
