/*
 * Carries the optional profile details for user creation as thirteen Input-wrapped fields and
 * serialises them for an Apollo GraphQL request. A Builder starts every field absent, its setters
 * wrap values one at a time, and build() hands all of them to the constructor without checks.
 * marshaller() writes only the defined fields, in declaration order. It converts the SMS status
 * enum to its name, delegates the mailing address to AddressIn's own marshaller, and writes each
 * campaign string as an AWSJSON custom scalar list item.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class CreateUserInfoIn implements InputType {
  public final @Nonnull Input<BrazeSmsStatus> brazeSmsStatus;

  /**
   * Each string in this list is written as an AWSJSON custom scalar item rather than as a plain
   * GraphQL string.
   */
  public final @Nonnull Input<List<String>> campaigns;

  public final @Nonnull Input<String> facebookId;

  public final @Nonnull Input<String> firstName;

  public final @Nonnull Input<Boolean> isAmbassador;

  public final @Nonnull Input<String> isoCountryCode;

  public final @Nonnull Input<String> language;

  public final @Nonnull Input<String> lastName;

  public final @Nonnull Input<AddressIn> mailingAddress;

  public final @Nonnull Input<Double> netPromoterScore;

  public final @Nonnull Input<String> parseId;

  public final @Nonnull Input<String> phoneNumber;

  public final @Nonnull Input<String> stripeCustomerId;

  /**
   * No checks run here, so each argument must be a non-null Input; passing null instead of an
   * absent wrapper would fail when marshal reads its defined flag.
   */
  public CreateUserInfoIn(@Nonnull Input<BrazeSmsStatus> brazeSmsStatus,
      @Nonnull Input<List<String>> campaigns, @Nonnull Input<String> facebookId,
      @Nonnull Input<String> firstName, @Nonnull Input<Boolean> isAmbassador,
      @Nonnull Input<String> isoCountryCode, @Nonnull Input<String> language,
      @Nonnull Input<String> lastName, @Nonnull Input<AddressIn> mailingAddress,
      @Nonnull Input<Double> netPromoterScore, @Nonnull Input<String> parseId,
      @Nonnull Input<String> phoneNumber, @Nonnull Input<String> stripeCustomerId) {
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
    this.parseId = parseId;
    this.phoneNumber = phoneNumber;
    this.stripeCustomerId = stripeCustomerId;
  }

  /**
   * Accessors only unwrap the value; the public field's defined flag tells whether the field will
   * be sent.
   */
  public @Nullable BrazeSmsStatus brazeSmsStatus() {
    return this.brazeSmsStatus.value;
  }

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

  public @Nullable String parseId() {
    return this.parseId.value;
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
        if (brazeSmsStatus.defined) {
          // The enum is sent as its constant name; the null guard writes null for a defined input
          // holding null instead of calling name() on it.
          writer.writeString("brazeSmsStatus", brazeSmsStatus.value != null ? brazeSmsStatus.value.name() : null);
        }
        if (campaigns.defined) {
          // A ListWriter is built only for a non-null list, and a defined null list writes null.
          // Its write callback reads campaigns.value only when the writer invokes it, emitting one
          // item per string in list order; an empty list emits no items.
          writer.writeList("campaigns", campaigns.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : campaigns.value) {
                // Passing CustomType.AWSJSON tells the writer which custom scalar type each item
                // belongs to, instead of writing the strings as plain strings.
                listItemWriter.writeCustom(CustomType.AWSJSON, $item);
              }
            }
          } : null);
        }
        if (facebookId.defined) {
          writer.writeString("facebookId", facebookId.value);
        }
        if (firstName.defined) {
          writer.writeString("firstName", firstName.value);
        }
        // isAmbassador is the only Boolean here, so it goes through writeBoolean rather than
        // writeString.
        if (isAmbassador.defined) {
          writer.writeBoolean("isAmbassador", isAmbassador.value);
        }
        if (isoCountryCode.defined) {
          writer.writeString("isoCountryCode", isoCountryCode.value);
        }
        if (language.defined) {
          writer.writeString("language", language.value);
        }
        if (lastName.defined) {
          writer.writeString("lastName", lastName.value);
        }
        if (mailingAddress.defined) {
          // The address nests through AddressIn's own marshaller, so its defined fields appear as
          // a sub-object; a defined null writes null.
          writer.writeObject("mailingAddress", mailingAddress.value != null ? mailingAddress.value.marshaller() : null);
        }
        if (netPromoterScore.defined) {
          // netPromoterScore is the only floating-point field, written with writeDouble from the
          // boxed Double.
          writer.writeDouble("netPromoterScore", netPromoterScore.value);
        }
        if (parseId.defined) {
          writer.writeString("parseId", parseId.value);
        }
        if (phoneNumber.defined) {
          writer.writeString("phoneNumber", phoneNumber.value);
        }
        if (stripeCustomerId.defined) {
          writer.writeString("stripeCustomerId", stripeCustomerId.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every Builder field starts absent, so any field never set is left out of the marshalled
     * object.
     */
    public @Nonnull Input<BrazeSmsStatus> brazeSmsStatus = Input.absent();

    public @Nonnull Input<List<String>> campaigns = Input.absent();

    public @Nonnull Input<String> facebookId = Input.absent();

    public @Nonnull Input<String> firstName = Input.absent();

    public @Nonnull Input<Boolean> isAmbassador = Input.absent();

    public @Nonnull Input<String> isoCountryCode = Input.absent();

    public @Nonnull Input<String> language = Input.absent();

    public @Nonnull Input<String> lastName = Input.absent();

    public @Nonnull Input<AddressIn> mailingAddress = Input.absent();

    public @Nonnull Input<Double> netPromoterScore = Input.absent();

    public @Nonnull Input<String> parseId = Input.absent();

    public @Nonnull Input<String> phoneNumber = Input.absent();

    public @Nonnull Input<String> stripeCustomerId = Input.absent();

    /**
     * Setters replace the earlier wrapper and return this for chaining; the last call for a field
     * wins.
     */
    public Builder brazeSmsStatus(@Nullable BrazeSmsStatus brazeSmsStatus) {
      this.brazeSmsStatus = Input.fromNullable(brazeSmsStatus);
      return this;
    }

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

    public Builder mailingAddress(@Nullable AddressIn mailingAddress) {
      this.mailingAddress = Input.fromNullable(mailingAddress);
      return this;
    }

    public Builder netPromoterScore(@Nullable Double netPromoterScore) {
      this.netPromoterScore = Input.fromNullable(netPromoterScore);
      return this;
    }

    public Builder parseId(@Nullable String parseId) {
      this.parseId = Input.fromNullable(parseId);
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

    /**
     * No field is required, so build() never fails, and an untouched Builder yields an object
     * whose marshaller writes no fields.
     */
    public CreateUserInfoIn build() {
      return new CreateUserInfoIn(brazeSmsStatus, campaigns, facebookId, firstName, isAmbassador, isoCountryCode, language, lastName, mailingAddress, netPromoterScore, parseId, phoneNumber, stripeCustomerId);
    }
  }
}
