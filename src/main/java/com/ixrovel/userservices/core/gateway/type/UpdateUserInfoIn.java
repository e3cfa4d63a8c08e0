/*
 * Models the nested user-info part of an update as a GraphQL input object with twelve optional
 * fields. They range from strings and flags to a number, an enum, a string list and a nested
 * address. Values enter through the Builder, which starts each field absent and marks it defined
 * when its setter is called, even with null. build() hands them to the constructor without checks.
 * marshaller() writes the defined fields in declaration order, using the enum's constant name, a
 * list writer for campaigns and the nested address's own marshaller.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

public final class UpdateUserInfoIn implements InputType {
  public final Input<BrazeSmsStatus> brazeSmsStatus;

  /**
   * Each element is sent as the AWSJSON custom scalar rather than a plain string, so the writer's
   * adapter for that type decides how it is encoded.
   */
  public final Input<List<String>> campaigns;

  public final Input<String> facebookId;

  public final Input<String> firstName;

  public final Input<Boolean> isAmbassador;

  public final Input<String> isoCountryCode;

  public final Input<String> language;

  public final Input<String> lastName;

  /**
   * Nested input written through its own marshaller, so only its defined fields reach the output.
   */
  public final Input<AddressIn> mailingAddress;

  public final Input<Double> netPromoterScore;

  public final Input<String> phoneNumber;

  public final Input<String> stripeCustomerId;

  /**
   * Stores the Inputs as given, and the accessors read .value from them; pass Input.absent() for a
   * field that should be omitted.
   */
  public UpdateUserInfoIn(Input<BrazeSmsStatus> brazeSmsStatus, Input<List<String>> campaigns,
      Input<String> facebookId, Input<String> firstName, Input<Boolean> isAmbassador,
      Input<String> isoCountryCode, Input<String> language, Input<String> lastName,
      Input<AddressIn> mailingAddress, Input<Double> netPromoterScore, Input<String> phoneNumber,
      Input<String> stripeCustomerId) {
    this.brazeSmsStatus = brazeSmsStatus;
    this.campaigns = campaigns;
    this.facebookId = facebookId;
    this.firstName = firstName;
    this.isAmbassador = isAmbassador;
    this.isoCountryCode = isoCountryCode;
    this.language = language;
    this.lastName = lastName;
    this.mailingAddress = mailingAddress;
    this.netPromoterScore = netPromoterScore;
    this.phoneNumber = phoneNumber;
    this.stripeCustomerId = stripeCustomerId;
  }

  public @Nullable BrazeSmsStatus brazeSmsStatus() {
    return this.brazeSmsStatus.value;
  }

  /**
   * Null covers both an omitted list and an explicitly null one; campaigns.defined separates the
   * two.
   */
  public @Nullable List<String> campaigns() {
    return this.campaigns.value;
  }

  public @Nullable String facebookId() {
    return this.facebookId.value;
  }

  public @Nullable String firstName() {
    return this.firstName.value;
  }

  public @Nullable Boolean isAmbassador() {
    return this.isAmbassador.value;
  }

  public @Nullable String isoCountryCode() {
    return this.isoCountryCode.value;
  }

  public @Nullable String language() {
    return this.language.value;
  }

  public @Nullable String lastName() {
    return this.lastName.value;
  }

  public @Nullable AddressIn mailingAddress() {
    return this.mailingAddress.value;
  }

  public @Nullable Double netPromoterScore() {
    return this.netPromoterScore.value;
  }

  public @Nullable String phoneNumber() {
    return this.phoneNumber.value;
  }

  public @Nullable String stripeCustomerId() {
    return this.stripeCustomerId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (UpdateUserInfoIn.this.brazeSmsStatus.defined) {
          // The enum travels as its constant name from name(); a defined null writes a null value
          // instead of omitting the key.
          writer.writeString("brazeSmsStatus", UpdateUserInfoIn.this.brazeSmsStatus.value != null ? UpdateUserInfoIn.this.brazeSmsStatus.value.name() : null);
        }
        if (UpdateUserInfoIn.this.campaigns.defined) {
          // A defined null list writes a null list value; otherwise the ListWriter emits one item
          // per element, so an empty list writes no items.
          writer.writeList("campaigns", UpdateUserInfoIn.this.campaigns.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The field is read when the writer invokes this callback, and each item keeps its
              // list position in the output.
              for (String $item : UpdateUserInfoIn.this.campaigns.value) {
                listItemWriter.writeCustom(com.ixrovel.userservices.core.gateway.type.CustomType.AWSJSON, $item);
              }
            }
          } : null);
        }
        if (UpdateUserInfoIn.this.facebookId.defined) {
          writer.writeString("facebookId", UpdateUserInfoIn.this.facebookId.value);
        }
        if (UpdateUserInfoIn.this.firstName.defined) {
          writer.writeString("firstName", UpdateUserInfoIn.this.firstName.value);
        }
        if (UpdateUserInfoIn.this.isAmbassador.defined) {
          writer.writeBoolean("isAmbassador", UpdateUserInfoIn.this.isAmbassador.value);
        }
        if (UpdateUserInfoIn.this.isoCountryCode.defined) {
          writer.writeString("isoCountryCode", UpdateUserInfoIn.this.isoCountryCode.value);
        }
        if (UpdateUserInfoIn.this.language.defined) {
          writer.writeString("language", UpdateUserInfoIn.this.language.value);
        }
        if (UpdateUserInfoIn.this.lastName.defined) {
          writer.writeString("lastName", UpdateUserInfoIn.this.lastName.value);
        }
        if (UpdateUserInfoIn.this.mailingAddress.defined) {
          // Delegates to AddressIn's marshaller, so an address whose fields are all absent is
          // written as an object with no keys.
          writer.writeObject("mailingAddress", UpdateUserInfoIn.this.mailingAddress.value != null ? UpdateUserInfoIn.this.mailingAddress.value.marshaller() : null);
        }
        if (UpdateUserInfoIn.this.netPromoterScore.defined) {
          // Written as a double; a defined null is passed through as null.
          writer.writeDouble("netPromoterScore", UpdateUserInfoIn.this.netPromoterScore.value);
        }
        if (UpdateUserInfoIn.this.phoneNumber.defined) {
          writer.writeString("phoneNumber", UpdateUserInfoIn.this.phoneNumber.value);
        }
        if (UpdateUserInfoIn.this.stripeCustomerId.defined) {
          writer.writeString("stripeCustomerId", UpdateUserInfoIn.this.stripeCustomerId.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<BrazeSmsStatus> brazeSmsStatus = Input.absent();

    /**
     * Like every Builder field, this starts absent, so untouched fields are left out of the
     * marshalled object.
     */
    public Input<List<String>> campaigns = Input.absent();

    public Input<String> facebookId = Input.absent();

    public Input<String> firstName = Input.absent();

    public Input<Boolean> isAmbassador = Input.absent();

    public Input<String> isoCountryCode = Input.absent();

    public Input<String> language = Input.absent();

    public Input<String> lastName = Input.absent();

    public Input<AddressIn> mailingAddress = Input.absent();

    public Input<Double> netPromoterScore = Input.absent();

    public Input<String> phoneNumber = Input.absent();

    public Input<String> stripeCustomerId = Input.absent();

    public Builder brazeSmsStatus(@Nullable BrazeSmsStatus brazeSmsStatus) {
      this.brazeSmsStatus = Input.fromNullable(brazeSmsStatus);
      return this;
    }

    /**
     * Example: an empty list sends an empty array, campaigns(null) sends null, and skipping the
     * call sends no campaigns key.
     */
    public Builder campaigns(@Nullable List<String> campaigns) {
      this.campaigns = Input.fromNullable(campaigns);
      return this;
    }

    public Builder facebookId(@Nullable String facebookId) {
      this.facebookId = Input.fromNullable(facebookId);
      return this;
    }

    public Builder firstName(@Nullable String firstName) {
      this.firstName = Input.fromNullable(firstName);
      return this;
    }

    public Builder isAmbassador(@Nullable Boolean isAmbassador) {
      this.isAmbassador = Input.fromNullable(isAmbassador);
      return this;
    }

    public Builder isoCountryCode(@Nullable String isoCountryCode) {
      this.isoCountryCode = Input.fromNullable(isoCountryCode);
      return this;
    }

    public Builder language(@Nullable String language) {
      this.language = Input.fromNullable(language);
      return this;
    }

    public Builder lastName(@Nullable String lastName) {
      this.lastName = Input.fromNullable(lastName);
      return this;
    }

    /**
     * Takes a finished AddressIn; build that object first, since this setter only wraps it in an
     * Input.
     */
    public Builder mailingAddress(@Nullable AddressIn mailingAddress) {
      this.mailingAddress = Input.fromNullable(mailingAddress);
      return this;
    }

    /**
     * Example: netPromoterScore(7.5) marshals to 7.5, while netPromoterScore(null) marshals to an
     * explicit null.
     */
    public Builder netPromoterScore(@Nullable Double netPromoterScore) {
      this.netPromoterScore = Input.fromNullable(netPromoterScore);
      return this;
    }

    public Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = Input.fromNullable(phoneNumber);
      return this;
    }

    public Builder stripeCustomerId(@Nullable String stripeCustomerId) {
      this.stripeCustomerId = Input.fromNullable(stripeCustomerId);
      return this;
    }

    public UpdateUserInfoIn build() {
      // Argument order must match the constructor's parameter order; several adjacent parameters
      // share the Input<String> type, so a swap would still compile.
      return new UpdateUserInfoIn(brazeSmsStatus, campaigns, facebookId, firstName, isAmbassador, isoCountryCode, language, lastName, mailingAddress, netPromoterScore, phoneNumber, stripeCustomerId);
    }
  }
}
