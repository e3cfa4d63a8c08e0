/*
 * Carries a subscription purchase for a GraphQL mutation: the client app, order id, package name,
 * subscription id and token. All five fields are required. build() checks each one, and
 * marshaller() writes every one as a string field with no optional handling.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class CreateGpSubscriptionIn implements InputType {
  public final @Nonnull ClientApp clientApp;

  public final @Nonnull String orderId;

  public final @Nonnull String packageName;

  public final @Nonnull String subscriptionId;

  public final @Nonnull String token;

  /**
   * Values are stored unchecked; only build() enforces that none of them is null.
   */
  public CreateGpSubscriptionIn(@Nonnull ClientApp clientApp, @Nonnull String orderId, @Nonnull String packageName, @Nonnull String subscriptionId, @Nonnull String token) {
    this.clientApp = clientApp;
    this.orderId = orderId;
    this.packageName = packageName;
    this.subscriptionId = subscriptionId;
    this.token = token;
  }

  public @Nonnull ClientApp clientApp() {
    return this.clientApp;
  }

  public @Nonnull String orderId() {
    return this.orderId;
  }

  public @Nonnull String packageName() {
    return this.packageName;
  }

  public @Nonnull String subscriptionId() {
    return this.subscriptionId;
  }

  public @Nonnull String token() {
    return this.token;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // clientApp is sent as the string its name() returns, in the same way AmazonSubscriptionIn
        // sends it.
        writer.writeString("clientApp", clientApp.name());
        writer.writeString("orderId", orderId);
        writer.writeString("packageName", packageName);
        writer.writeString("subscriptionId", subscriptionId);
        writer.writeString("token", token);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fields are public and start as null. A setter that is skipped leaves its field null, and
   * build() then rejects it.
   */
  public static final class Builder {
    public @Nonnull ClientApp clientApp;

    public @Nonnull String orderId;

    public @Nonnull String packageName;

    public @Nonnull String subscriptionId;

    public @Nonnull String token;

    public Builder clientApp(@Nonnull ClientApp clientApp) {
      this.clientApp = clientApp;
      return this;
    }

    public Builder orderId(@Nonnull String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder packageName(@Nonnull String packageName) {
      this.packageName = packageName;
      return this;
    }

    public Builder subscriptionId(@Nonnull String subscriptionId) {
      this.subscriptionId = subscriptionId;
      return this;
    }

    public Builder token(@Nonnull String token) {
      this.token = token;
      return this;
    }

    /**
     * Checks run in field order, so when several fields are missing the exception names the first
     * one. For example, with both clientApp and token unset, the message is "clientApp == null".
     */
    public CreateGpSubscriptionIn build() {
      Utils.checkNotNull(clientApp, "clientApp == null");
      Utils.checkNotNull(orderId, "orderId == null");
      Utils.checkNotNull(packageName, "packageName == null");
      Utils.checkNotNull(subscriptionId, "subscriptionId == null");
      Utils.checkNotNull(token, "token == null");
      return new CreateGpSubscriptionIn(clientApp, orderId, packageName, subscriptionId, token);
    }
  }
}
