/*
 * Holds an update to a lead record as an Apollo GraphQL input object. Optional values sit in Input
 * wrappers; id and the primitive hasConverted are always present. A caller fills the Builder and
 * calls build(), which checks only that id is non-null. marshaller() then writes hasConverted and
 * id every time and writes each optional field only when its Input is defined. Enum fields are
 * sent as the names of their constants, and a defined null is sent as null.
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

public final class UpdateLeadIn implements InputType {
  /**
   * Each Input field must be a non-null wrapper. The constructor does not check this, and a null
   * wrapper makes its accessor and marshal throw NullPointerException.
   */
  public final Input<String> childBirthdate;

  public final Input<String> deviceCollectionId;

  public final Input<String> email;

  /**
   * The opt-in and platform/product fields are enums. They cross the wire only as strings taken
   * from the constant name, and are never sent as ordinals.
   */
  public final Input<BrazeSmsStatus> emailOptIn;

  public final Input<String> feederApp;

  /**
   * Because this is a primitive, it cannot be absent: every update sends it. A Builder that never
   * calls hasConverted() sends false.
   */
  public final boolean hasConverted;

  public final @Nonnull String id;

  public final Input<String> phoneNumber;

  public final Input<BrazeSmsStatus> phoneOptIn;

  public final Input<Platform> platform;

  public final Input<LeadProduct> product;

  public final Input<ProductType> productType;

  public UpdateLeadIn(Input<String> childBirthdate, Input<String> deviceCollectionId,
      Input<String> email, Input<BrazeSmsStatus> emailOptIn, Input<String> feederApp,
      boolean hasConverted, @Nonnull String id, Input<String> phoneNumber,
      Input<BrazeSmsStatus> phoneOptIn, Input<Platform> platform, Input<LeadProduct> product,
      Input<ProductType> productType) {
    this.childBirthdate = childBirthdate;
    this.deviceCollectionId = deviceCollectionId;
    this.email = email;
    this.emailOptIn = emailOptIn;
    this.feederApp = feederApp;
    this.hasConverted = hasConverted;
    this.id = id;
    this.phoneNumber = phoneNumber;
    this.phoneOptIn = phoneOptIn;
    this.platform = platform;
    this.product = product;
    this.productType = productType;
  }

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
   * Returns null both when the field was never set and when it was set to null; read
   * emailOptIn.defined to tell the two apart.
   */
  public @Nullable BrazeSmsStatus emailOptIn() {
    return this.emailOptIn.value;
  }

  public @Nullable String feederApp() {
    return this.feederApp.value;
  }

  public boolean hasConverted() {
    return this.hasConverted;
  }

  public @Nonnull String id() {
    return this.id;
  }

  public @Nullable String phoneNumber() {
    return this.phoneNumber.value;
  }

  public @Nullable BrazeSmsStatus phoneOptIn() {
    return this.phoneOptIn.value;
  }

  public @Nullable Platform platform() {
    return this.platform.value;
  }

  public @Nullable LeadProduct product() {
    return this.product.value;
  }

  public @Nullable ProductType productType() {
    return this.productType.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped, so the request lists only the fields the caller chose to
        // change.
        if (UpdateLeadIn.this.childBirthdate.defined) {
          writer.writeString("childBirthdate", UpdateLeadIn.this.childBirthdate.value);
        }
        if (UpdateLeadIn.this.deviceCollectionId.defined) {
          writer.writeString("deviceCollectionId", UpdateLeadIn.this.deviceCollectionId.value);
        }
        if (UpdateLeadIn.this.email.defined) {
          writer.writeString("email", UpdateLeadIn.this.email.value);
        }
        if (UpdateLeadIn.this.emailOptIn.defined) {
          // name() gives the exact Java constant name, so the server schema must accept those
          // spellings. For example, a constant named OPTED_IN would be sent as the string
          // "OPTED_IN". A defined null is written as null, which avoids calling name() on null.
          writer.writeString("emailOptIn", UpdateLeadIn.this.emailOptIn.value != null ? UpdateLeadIn.this.emailOptIn.value.name() : null);
        }
        if (UpdateLeadIn.this.feederApp.defined) {
          writer.writeString("feederApp", UpdateLeadIn.this.feederApp.value);
        }
        // Written without a defined check, so leaving hasConverted unset on the Builder still
        // sends false and does not leave the server value as it was.
        writer.writeBoolean("hasConverted", UpdateLeadIn.this.hasConverted);
        // build() has checked id, but a caller using the public constructor directly can still
        // pass null here.
        writer.writeString("id", UpdateLeadIn.this.id);
        if (UpdateLeadIn.this.phoneNumber.defined) {
          writer.writeString("phoneNumber", UpdateLeadIn.this.phoneNumber.value);
        }
        if (UpdateLeadIn.this.phoneOptIn.defined) {
          writer.writeString("phoneOptIn", UpdateLeadIn.this.phoneOptIn.value != null ? UpdateLeadIn.this.phoneOptIn.value.name() : null);
        }
        if (UpdateLeadIn.this.platform.defined) {
          // Uses the same name()-or-null conversion as the opt-in fields. The product and
          // productType fields below follow the same pattern.
          writer.writeString("platform", UpdateLeadIn.this.platform.value != null ? UpdateLeadIn.this.platform.value.name() : null);
        }
        if (UpdateLeadIn.this.product.defined) {
          writer.writeString("product", UpdateLeadIn.this.product.value != null ? UpdateLeadIn.this.product.value.name() : null);
        }
        if (UpdateLeadIn.this.productType.defined) {
          writer.writeString("productType", UpdateLeadIn.this.productType.value != null ? UpdateLeadIn.this.productType.value.name() : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every optional Builder field starts as absent, so only the setters actually called end up in
     * the request.
     */
    public Input<String> childBirthdate = Input.absent();

    public Input<String> deviceCollectionId = Input.absent();

    public Input<String> email = Input.absent();

    public Input<BrazeSmsStatus> emailOptIn = Input.absent();

    public Input<String> feederApp = Input.absent();

    /**
     * Defaults to false, the primitive default, when hasConverted() is never called.
     */
    public boolean hasConverted;

    public @Nonnull String id;

    public Input<String> phoneNumber = Input.absent();

    public Input<BrazeSmsStatus> phoneOptIn = Input.absent();

    public Input<Platform> platform = Input.absent();

    public Input<LeadProduct> product = Input.absent();

    public Input<ProductType> productType = Input.absent();

    public Builder childBirthdate(@Nullable String childBirthdate) {
      // fromNullable marks the value as defined even when it is null, so childBirthdate(null)
      // sends an explicit null to clear the field instead of omitting it.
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
     * Passing null here sends emailOptIn as null. To leave the field out, do not call this setter.
     */
    public Builder emailOptIn(@Nullable BrazeSmsStatus emailOptIn) {
      this.emailOptIn = Input.fromNullable(emailOptIn);
      return this;
    }

    public Builder feederApp(@Nullable String feederApp) {
      this.feederApp = Input.fromNullable(feederApp);
      return this;
    }

    public Builder hasConverted(boolean hasConverted) {
      this.hasConverted = hasConverted;
      return this;
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = Input.fromNullable(phoneNumber);
      return this;
    }

    public Builder phoneOptIn(@Nullable BrazeSmsStatus phoneOptIn) {
      this.phoneOptIn = Input.fromNullable(phoneOptIn);
      return this;
    }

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

    public UpdateLeadIn build() {
      // Only id is validated. The other fields are optional or primitive, so a Builder with just
      // id set produces an update that changes only hasConverted (to false) and the given fields.
      Utils.checkNotNull(id, "id == null");
      return new UpdateLeadIn(childBirthdate, deviceCollectionId, email, emailOptIn, feederApp, hasConverted, id, phoneNumber, phoneOptIn, platform, product, productType);
    }
  }
}
