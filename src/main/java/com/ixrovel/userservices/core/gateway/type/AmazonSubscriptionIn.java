/*
 * Packages an Amazon purchase receipt for a GraphQL mutation. The Builder collects the user id,
 * client app, receipt id and an optional sandbox flag, and build() rejects any missing required
 * value. marshaller() then emits the fields by name. isSandbox is wrapped in Input, so an unset
 * flag is left out of the request rather than sent.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class AmazonSubscriptionIn implements InputType {
  public final @Nonnull String amazonUserId;

  public final @Nonnull ClientApp clientApp;

  /**
   * Absent by default. Calling isSandbox(null) on the builder makes it defined with a null value,
   * which is then sent as null.
   */
  public final Input<Boolean> isSandbox;

  public final @Nonnull String receiptId;

  public AmazonSubscriptionIn(@Nonnull String amazonUserId, @Nonnull ClientApp clientApp, Input<Boolean> isSandbox, @Nonnull String receiptId) {
    this.amazonUserId = amazonUserId;
    this.clientApp = clientApp;
    this.isSandbox = isSandbox;
    this.receiptId = receiptId;
  }

  public @Nonnull String amazonUserId() {
    return this.amazonUserId;
  }

  public @Nonnull ClientApp clientApp() {
    return this.clientApp;
  }

  /**
   * Returns null both for an unset flag and for an explicitly null one.
   */
  public @Nullable Boolean isSandbox() {
    return this.isSandbox.value;
  }

  public @Nonnull String receiptId() {
    return this.receiptId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("amazonUserId", amazonUserId);
        // The client app goes over the wire as the string its name() returns, so the receiving
        // schema must accept that exact spelling.
        writer.writeString("clientApp", clientApp.name());
        if (isSandbox.defined) {
          writer.writeBoolean("isSandbox", isSandbox.value);
        }
        writer.writeString("receiptId", receiptId);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @Nonnull String amazonUserId;

    public @Nonnull ClientApp clientApp;

    public Input<Boolean> isSandbox = Input.absent();

    public @Nonnull String receiptId;

    public Builder amazonUserId(@Nonnull String amazonUserId) {
      this.amazonUserId = amazonUserId;
      return this;
    }

    public Builder clientApp(@Nonnull ClientApp clientApp) {
      this.clientApp = clientApp;
      return this;
    }

    public Builder isSandbox(@Nullable Boolean isSandbox) {
      this.isSandbox = Input.fromNullable(isSandbox);
      return this;
    }

    public Builder receiptId(@Nonnull String receiptId) {
      this.receiptId = receiptId;
      return this;
    }

    /**
     * isSandbox is not checked because it defaults to absent. The other three throw
     * NullPointerException naming the field if they were never set.
     */
    public AmazonSubscriptionIn build() {
      Utils.checkNotNull(amazonUserId, "amazonUserId == null");
      Utils.checkNotNull(clientApp, "clientApp == null");
      Utils.checkNotNull(receiptId, "receiptId == null");
      return new AmazonSubscriptionIn(amazonUserId, clientApp, isSandbox, receiptId);
    }
  }
}
