/*
 * Pairs a required receipt string with a required SubscriptionType for a GraphQL input. The
 * Builder collects both values, and build() rejects either one being null. marshaller() always
 * writes the receipt first and then the type's constant name, both as strings.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class SubscriptionExistsIn implements InputType {
  public final @Nonnull String receipt;

  public final @Nonnull SubscriptionType subscriptionType;

  public SubscriptionExistsIn(@Nonnull String receipt, @Nonnull SubscriptionType subscriptionType) {
    this.receipt = receipt;
    this.subscriptionType = subscriptionType;
  }

  public @Nonnull String receipt() {
    return this.receipt;
  }

  public @Nonnull SubscriptionType subscriptionType() {
    return this.subscriptionType;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("receipt", SubscriptionExistsIn.this.receipt);
        // The enum is sent by name, so SubscriptionType.iTunes becomes the string "iTunes"; the
        // constructor has no null check, so this call relies on build() having verified the type.
        writer.writeString("subscriptionType", SubscriptionExistsIn.this.subscriptionType.name());
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @Nonnull String receipt;

    public @Nonnull SubscriptionType subscriptionType;

    public Builder receipt(@Nonnull String receipt) {
      this.receipt = receipt;
      return this;
    }

    public Builder subscriptionType(@Nonnull SubscriptionType subscriptionType) {
      this.subscriptionType = subscriptionType;
      return this;
    }

    public SubscriptionExistsIn build() {
      Utils.checkNotNull(receipt, "receipt == null");
      // Both checks run before construction, receipt first, so with neither value set the message
      // names the receipt.
      Utils.checkNotNull(subscriptionType, "subscriptionType == null");
      return new SubscriptionExistsIn(receipt, subscriptionType);
    }
  }
}
