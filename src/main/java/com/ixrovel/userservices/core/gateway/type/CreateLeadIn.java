/*
 * Holds the inputs for creating a lead and writes them out as GraphQL input fields through the
 * marshaller it returns. Callers fill a Builder, whose optional fields start as Input.absent(),
 * and build() copies the Builder's current values into the final fields of this class. When
 * marshal runs, each Input field is written only if it was set, so unset fields are left out of
 * the payload, while a field set to null is written as an explicit null. hasConverted is a plain
 * boolean and is always written, and enum fields are sent as their constant-name strings.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * The info needed for the created lead
 */
public final class CreateLeadIn implements InputType {
  /**
   * Every field except hasConverted is an Input wrapper: defined tells whether the caller set the
   * field at all, and value holds its possibly null content. The constructor stores whatever it
   * receives, so callers who skip the Builder must pass Input.absent() rather than null for unset
   * fields, because the getters and marshal read these wrappers without a null check.
   */
  public final Input<String> childBirthdate;

  public final Input<String> deviceCollectionId;

  public final Input<String> email;

  public final Input<BrazeSmsStatus> emailOptIn;

  public final Input<String> feederApp;

  /**
   * Primitive, so it can never be absent: a Builder that never calls hasConverted() yields false,
   * and marshal still sends that false.
   */
  public final boolean hasConverted;

  public final Input<String> parseId;

  public final Input<String> phoneNumber;

  public final Input<BrazeSmsStatus> phoneOptIn;

  public final Input<Platform> platform;

  public final Input<LeadProduct> product;

  public final Input<ProductType> productType;

  /**
   * Assigns each argument as given, with no checks; no field of this input is required, so there
   * is nothing to reject.
   */
  public CreateLeadIn(Input<String> childBirthdate, Input<String> deviceCollectionId, Input<String> email,
      Input<BrazeSmsStatus> emailOptIn, Input<String> feederApp, boolean hasConverted,
      Input<String> parseId, Input<String> phoneNumber, Input<BrazeSmsStatus> phoneOptIn,
      Input<Platform> platform, Input<LeadProduct> product, Input<ProductType> productType) {
    this.childBirthdate = childBirthdate;
    this.deviceCollectionId = deviceCollectionId;
    this.email = email;
    this.emailOptIn = emailOptIn;
    this.feederApp = feederApp;
    this.hasConverted = hasConverted;
    this.parseId = parseId;
    this.phoneNumber = phoneNumber;
    this.phoneOptIn = phoneOptIn;
    this.platform = platform;
    this.product = product;
    this.productType = productType;
  }

  /**
   * Getters unwrap value, so an absent field and a field explicitly set to null both return null;
   * read the Input field's defined flag to tell the two apart.
   */
  public @Nullable String childBirthdate() {
    return this.childBirthdate.value;
  }

  public @Nullable String deviceCollectionId() {
    return this.deviceCollectionId.value;
  }

  public @Nullable String email() {
    return this.email.value;
  }

  /**
   * Braze sms subscription status
   */
  public @Nullable BrazeSmsStatus emailOptIn() {
    return this.emailOptIn.value;
  }

  /**
   * The feeder app
   */
  public @Nullable String feederApp() {
    return this.feederApp.value;
  }

  /**
   * Indicates whether or not the lead converted
   */
  public boolean hasConverted() {
    return this.hasConverted;
  }

  /**
   * The lead parseId
   */
  public @Nullable String parseId() {
    return this.parseId.value;
  }

  public @Nullable String phoneNumber() {
    return this.phoneNumber.value;
  }

  /**
   * Braze sms subscription status
   */
  public @Nullable BrazeSmsStatus phoneOptIn() {
    return this.phoneOptIn.value;
  }

  /**
   * The device&#39;s platform
   */
  public @Nullable Platform platform() {
    return this.platform.value;
  }

  public @Nullable LeadProduct product() {
    return this.product.value;
  }

  public @Nullable ProductType productType() {
    return this.productType.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Returns a new marshaller that reads this object's fields when marshal is called, through
    // CreateLeadIn.this; because the fields are final, every call produces the same writes.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Pattern for each optional field: when defined is false the key is skipped entirely.
        // Example: a Builder with only email set plus hasConverted(true) yields exactly two
        // writes, email and then hasConverted.
        if (CreateLeadIn.this.childBirthdate.defined) {
          writer.writeString("childBirthdate", CreateLeadIn.this.childBirthdate.value);
        }
        if (CreateLeadIn.this.deviceCollectionId.defined) {
          writer.writeString("deviceCollectionId", CreateLeadIn.this.deviceCollectionId.value);
        }
        if (CreateLeadIn.this.email.defined) {
          writer.writeString("email", CreateLeadIn.this.email.value);
        }
        if (CreateLeadIn.this.emailOptIn.defined) {
          // Enum values go out as their name() string; the null check lets an explicitly set null
          // be written as null instead of throwing, so emailOptIn(null) writes the emailOptIn key
          // with a null value.
          writer.writeString("emailOptIn", CreateLeadIn.this.emailOptIn.value != null ? CreateLeadIn.this.emailOptIn.value.name() : null);
        }
        if (CreateLeadIn.this.feederApp.defined) {
          writer.writeString("feederApp", CreateLeadIn.this.feederApp.value);
        }
        // Written unconditionally, and placed between the optional writes in the same order as the
        // fields are declared.
        writer.writeBoolean("hasConverted", CreateLeadIn.this.hasConverted);
        if (CreateLeadIn.this.parseId.defined) {
          writer.writeString("parseId", CreateLeadIn.this.parseId.value);
        }
        if (CreateLeadIn.this.phoneNumber.defined) {
          writer.writeString("phoneNumber", CreateLeadIn.this.phoneNumber.value);
        }
        if (CreateLeadIn.this.phoneOptIn.defined) {
          writer.writeString("phoneOptIn", CreateLeadIn.this.phoneOptIn.value != null ? CreateLeadIn.this.phoneOptIn.value.name() : null);
        }
        if (CreateLeadIn.this.platform.defined) {
          writer.writeString("platform", CreateLeadIn.this.platform.value != null ? CreateLeadIn.this.platform.value.name() : null);
        }
        if (CreateLeadIn.this.product.defined) {
          writer.writeString("product", CreateLeadIn.this.product.value != null ? CreateLeadIn.this.product.value.name() : null);
        }
        if (CreateLeadIn.this.productType.defined) {
          writer.writeString("productType", CreateLeadIn.this.productType.value != null ? CreateLeadIn.this.productType.value.name() : null);
        }
      }
    };
  }

  /**
   * Returns a Builder whose Input fields are all absent and whose hasConverted is false, so
   * build() right away would marshal only hasConverted.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the constructor arguments; its fields are public, so they can also be
   * assigned directly, bypassing the setters.
   */
  public static final class Builder {
    public Input<String> childBirthdate = Input.absent();

    public Input<String> deviceCollectionId = Input.absent();

    public Input<String> email = Input.absent();

    public Input<BrazeSmsStatus> emailOptIn = Input.absent();

    public Input<String> feederApp = Input.absent();

    public boolean hasConverted;

    public Input<String> parseId = Input.absent();

    public Input<String> phoneNumber = Input.absent();

    public Input<BrazeSmsStatus> phoneOptIn = Input.absent();

    public Input<Platform> platform = Input.absent();

    public Input<LeadProduct> product = Input.absent();

    public Input<ProductType> productType = Input.absent();

    /**
     * Each optional setter wraps its argument with Input.fromNullable, which marks the field
     * defined even when the argument is null. Once a setter has run, the only way back to absent
     * is assigning Input.absent() to the public field.
     */
    public Builder childBirthdate(@Nullable String childBirthdate) {
      this.childBirthdate = Input.fromNullable(childBirthdate);
      return this;
    }

    public Builder deviceCollectionId(@Nullable String deviceCollectionId) {
      this.deviceCollectionId = Input.fromNullable(deviceCollectionId);
      return this;
    }

    public Builder email(@Nullable String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    /**
     * Braze sms subscription status
     */
    public Builder emailOptIn(@Nullable BrazeSmsStatus emailOptIn) {
      this.emailOptIn = Input.fromNullable(emailOptIn);
      return this;
    }

    /**
     * The feeder app
     */
    public Builder feederApp(@Nullable String feederApp) {
      this.feederApp = Input.fromNullable(feederApp);
      return this;
    }

    /**
     * Indicates whether or not the lead converted
     */
    public Builder hasConverted(boolean hasConverted) {
      this.hasConverted = hasConverted;
      return this;
    }

    /**
     * The lead parseId
     */
    public Builder parseId(@Nullable String parseId) {
      this.parseId = Input.fromNullable(parseId);
      return this;
    }

    public Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = Input.fromNullable(phoneNumber);
      return this;
    }

    /**
     * Braze sms subscription status
     */
    public Builder phoneOptIn(@Nullable BrazeSmsStatus phoneOptIn) {
      this.phoneOptIn = Input.fromNullable(phoneOptIn);
      return this;
    }

    /**
     * The device&#39;s platform
     */
    public Builder platform(@Nullable Platform platform) {
      this.platform = Input.fromNullable(platform);
      return this;
    }

    public Builder product(@Nullable LeadProduct product) {
      this.product = Input.fromNullable(product);
      return this;
    }

    public Builder productType(@Nullable ProductType productType) {
      this.productType = Input.fromNullable(productType);
      return this;
    }

    /**
     * Performs no checks and passes the Builder's current Input instances; later setter calls
     * replace the Builder's references and so do not change an object already built.
     */
    public CreateLeadIn build() {
      return new CreateLeadIn(childBirthdate, deviceCollectionId, email, emailOptIn, feederApp, hasConverted, parseId, phoneNumber, phoneOptIn, platform, product, productType);
    }
  }
}
