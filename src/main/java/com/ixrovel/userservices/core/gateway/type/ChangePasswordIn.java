/*
 * Holds the current and the proposed password for a password-change GraphQL input. The Builder
 * collects both and build() requires both. marshaller() writes them as plain string fields. No
 * field is wrapped in Input, so both fields are written every time.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class ChangePasswordIn implements InputType {
  public final @Nonnull String previousPassword;

  public final @Nonnull String proposedPassword;

  /**
   * Performs no validation. Nothing here compares the two passwords or checks their content; they
   * are stored and later written exactly as given.
   */
  public ChangePasswordIn(@Nonnull String previousPassword, @Nonnull String proposedPassword) {
    this.previousPassword = previousPassword;
    this.proposedPassword = proposedPassword;
  }

  public @Nonnull String previousPassword() {
    return this.previousPassword;
  }

  public @Nonnull String proposedPassword() {
    return this.proposedPassword;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written in the order previous, then proposed, matching the field order of the class.
        writer.writeString("previousPassword", previousPassword);
        writer.writeString("proposedPassword", proposedPassword);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @Nonnull String previousPassword;

    public @Nonnull String proposedPassword;

    public Builder previousPassword(@Nonnull String previousPassword) {
      this.previousPassword = previousPassword;
      return this;
    }

    public Builder proposedPassword(@Nonnull String proposedPassword) {
      this.proposedPassword = proposedPassword;
      return this;
    }

    /**
     * An unset password makes this throw NullPointerException, with a message naming the field,
     * before any object is created.
     */
    public ChangePasswordIn build() {
      Utils.checkNotNull(previousPassword, "previousPassword == null");
      Utils.checkNotNull(proposedPassword, "proposedPassword == null");
      return new ChangePasswordIn(previousPassword, proposedPassword);
    }
  }
}
