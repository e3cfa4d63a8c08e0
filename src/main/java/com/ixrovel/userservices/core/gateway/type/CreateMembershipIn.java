/*
 * Collects the data for creating a membership from a purchase receipt and writes it as GraphQL
 * input through its marshaller. membershipInternalName, paymentPlatform and receipt are required
 * plain fields: marshal always writes them, and Builder.build() checks them for null. The other
 * seven fields are Input wrappers that are written only when their defined flag is set. A Builder
 * starts those seven as absent, and its setters mark them defined even for a null argument, so a
 * null is sent explicitly rather than omitted. Both enum fields, clientApp and paymentPlatform,
 * are sent as their constant names.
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

/**
 * The new membership
 */
public final class CreateMembershipIn implements InputType {
  public final Input<String> amazonUserId;

  public final Input<ClientApp> clientApp;

  public final Input<String> expirationDate;

  /**
   * A boxed Boolean inside Input has three states: absent (the key is omitted), defined null, and
   * defined true or false.
   */
  public final Input<Boolean> isSandbox;

  public final @Nonnull String membershipInternalName;

  public final Input<String> orderId;

  public final Input<String> packageName;

  /**
   * A required enum; unlike clientApp, it has no null guard in marshal, so it must be non-null by
   * the time marshal runs, which build() ensures.
   */
  public final @Nonnull SubscriptionType paymentPlatform;

  public final @Nonnull String receipt;

  public final Input<String> subscriptionId;

  /**
   * Assigns each argument as given, without the null checks that build() performs; Input arguments
   * must be non-null wrappers, with Input.absent() for unset fields.
   */
  public CreateMembershipIn(Input<String> amazonUserId, Input<ClientApp> clientApp,
      Input<String> expirationDate, Input<Boolean> isSandbox,
      @Nonnull String membershipInternalName, Input<String> orderId, Input<String> packageName,
      @Nonnull SubscriptionType paymentPlatform, @Nonnull String receipt,
      Input<String> subscriptionId) {
    this.amazonUserId = amazonUserId;
    this.clientApp = clientApp;
    this.expirationDate = expirationDate;
    this.isSandbox = isSandbox;
    this.membershipInternalName = membershipInternalName;
    this.orderId = orderId;
    this.packageName = packageName;
    this.paymentPlatform = paymentPlatform;
    this.receipt = receipt;
    this.subscriptionId = subscriptionId;
  }

  /**
   * An optional Amazon user id
   */
  public @Nullable String amazonUserId() {
    // Returns the unwrapped value, so an absent field and an explicit null look the same here; the
    // defined flag on the public field tells them apart.
    return this.amazonUserId.value;
  }

  /**
   * Optional app info
   */
  public @Nullable ClientApp clientApp() {
    return this.clientApp.value;
  }

  /**
   * The optional expiration date
   */
  public @Nullable String expirationDate() {
    return this.expirationDate.value;
  }

  /**
   * Optionally mark the new membership as a sandbox
   */
  public @Nullable Boolean isSandbox() {
    return this.isSandbox.value;
  }

  /**
   * The new membership internal name
   */
  public @Nonnull String membershipInternalName() {
    return this.membershipInternalName;
  }

  public @Nullable String orderId() {
    return this.orderId.value;
  }

  public @Nullable String packageName() {
    return this.packageName.value;
  }

  /**
   * The membership payment platform
   */
  public @Nonnull SubscriptionType paymentPlatform() {
    return this.paymentPlatform;
  }

  /**
   * The purchase receipt from the related payment platform
   */
  public @Nonnull String receipt() {
    return this.receipt;
  }

  public @Nullable String subscriptionId() {
    return this.subscriptionId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Returns a marshaller that reads the outer object's fields through CreateMembershipIn.this
    // when marshal runs, writing keys in field-declaration order.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (CreateMembershipIn.this.amazonUserId.defined) {
          writer.writeString("amazonUserId", CreateMembershipIn.this.amazonUserId.value);
        }
        if (CreateMembershipIn.this.clientApp.defined) {
          // When clientApp is defined but null, the guard writes a null string instead of calling
          // name() on null.
          writer.writeString("clientApp", CreateMembershipIn.this.clientApp.value != null ? CreateMembershipIn.this.clientApp.value.name() : null);
        }
        if (CreateMembershipIn.this.expirationDate.defined) {
          writer.writeString("expirationDate", CreateMembershipIn.this.expirationDate.value);
        }
        if (CreateMembershipIn.this.isSandbox.defined) {
          // isSandbox(false) is defined and writes false; only leaving the field unset omits the
          // key.
          writer.writeBoolean("isSandbox", CreateMembershipIn.this.isSandbox.value);
        }
        // Required fields are written in declaration order, interleaved with the optional ones
        // rather than grouped together.
        writer.writeString("membershipInternalName", CreateMembershipIn.this.membershipInternalName);
        if (CreateMembershipIn.this.orderId.defined) {
          writer.writeString("orderId", CreateMembershipIn.this.orderId.value);
        }
        if (CreateMembershipIn.this.packageName.defined) {
          writer.writeString("packageName", CreateMembershipIn.this.packageName.value);
        }
        // Calls name() directly, so a non-null paymentPlatform is a precondition here; build()
        // guarantees it, but a direct constructor call does not.
        writer.writeString("paymentPlatform", CreateMembershipIn.this.paymentPlatform.name());
        writer.writeString("receipt", CreateMembershipIn.this.receipt);
        if (CreateMembershipIn.this.subscriptionId.defined) {
          writer.writeString("subscriptionId", CreateMembershipIn.this.subscriptionId.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector with public fields; the required ones start as null and the optional ones as
   * Input.absent().
   */
  public static final class Builder {
    public Input<String> amazonUserId = Input.absent();

    public Input<ClientApp> clientApp = Input.absent();

    public Input<String> expirationDate = Input.absent();

    public Input<Boolean> isSandbox = Input.absent();

    public @Nonnull String membershipInternalName;

    public Input<String> orderId = Input.absent();

    public Input<String> packageName = Input.absent();

    public @Nonnull SubscriptionType paymentPlatform;

    public @Nonnull String receipt;

    public Input<String> subscriptionId = Input.absent();

    /**
     * An optional Amazon user id
     */
    public Builder amazonUserId(@Nullable String amazonUserId) {
      // Optional setters wrap their argument with Input.fromNullable, so calling one with null
      // still marks the field defined and sends an explicit null.
      this.amazonUserId = Input.fromNullable(amazonUserId);
      return this;
    }

    /**
     * Optional app info
     */
    public Builder clientApp(@Nullable ClientApp clientApp) {
      this.clientApp = Input.fromNullable(clientApp);
      return this;
    }

    /**
     * The optional expiration date
     */
    public Builder expirationDate(@Nullable String expirationDate) {
      this.expirationDate = Input.fromNullable(expirationDate);
      return this;
    }

    /**
     * Optionally mark the new membership as a sandbox
     */
    public Builder isSandbox(@Nullable Boolean isSandbox) {
      this.isSandbox = Input.fromNullable(isSandbox);
      return this;
    }

    /**
     * The new membership internal name
     */
    public Builder membershipInternalName(@Nonnull String membershipInternalName) {
      this.membershipInternalName = membershipInternalName;
      return this;
    }

    public Builder orderId(@Nullable String orderId) {
      this.orderId = Input.fromNullable(orderId);
      return this;
    }

    public Builder packageName(@Nullable String packageName) {
      this.packageName = Input.fromNullable(packageName);
      return this;
    }

    /**
     * The membership payment platform
     */
    public Builder paymentPlatform(@Nonnull SubscriptionType paymentPlatform) {
      // Stores the value unchecked; a missing or null platform is caught only in build().
      this.paymentPlatform = paymentPlatform;
      return this;
    }

    /**
     * The purchase receipt from the related payment platform
     */
    public Builder receipt(@Nonnull String receipt) {
      this.receipt = receipt;
      return this;
    }

    public Builder subscriptionId(@Nullable String subscriptionId) {
      this.subscriptionId = Input.fromNullable(subscriptionId);
      return this;
    }

    /**
     * The checks run in the order membershipInternalName, paymentPlatform, receipt, so only the
     * first missing field is reported; for example, a Builder with only receipt set throws a
     * NullPointerException with the message membershipInternalName == null, and no object is
     * created.
     */
    public CreateMembershipIn build() {
      Utils.checkNotNull(membershipInternalName, "membershipInternalName == null");
      Utils.checkNotNull(paymentPlatform, "paymentPlatform == null");
      Utils.checkNotNull(receipt, "receipt == null");
      return new CreateMembershipIn(amazonUserId, clientApp, expirationDate, isSandbox, membershipInternalName, orderId, packageName, paymentPlatform, receipt, subscriptionId);
    }
  }
}
