/*
 * Carries a postal address as a GraphQL input object for Apollo. The Builder gathers the values,
 * build() checks that the four required strings are set, and marshaller() writes the fields by
 * name when the request is serialized. address2 and phone are wrapped in Input, so a field that
 * was never set can be told apart from one set to null. Only the set optional fields are written.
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

public final class AddressIn implements InputType {
  public final @Nonnull String address1;

  /**
   * Absent unless the builder's address2 setter ran. Input.fromNullable(null) still counts as
   * defined, so a null passed to that setter is sent as an explicit null.
   */
  public final Input<String> address2;

  public final @Nonnull String city;

  public final Input<String> phone;

  public final @Nonnull String state;

  public final @Nonnull String zip;

  /**
   * Does no null checks of its own. A caller that bypasses build() must pass non-null required
   * strings and non-null Input wrappers.
   */
  public AddressIn(@Nonnull String address1, Input<String> address2, @Nonnull String city, Input<String> phone, @Nonnull String state, @Nonnull String zip) {
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.phone = phone;
    this.state = state;
    this.zip = zip;
  }

  public @Nonnull String address1() {
    return this.address1;
  }

  /**
   * Returns null both when the field was never set and when it was set to null; check
   * address2.defined to tell the two apart.
   */
  public @Nullable String address2() {
    return this.address2.value;
  }

  public @Nonnull String city() {
    return this.city;
  }

  public @Nullable String phone() {
    return this.phone.value;
  }

  public @Nonnull String state() {
    return this.state;
  }

  public @Nonnull String zip() {
    return this.zip;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("address1", address1);
        // Skipping the write when undefined leaves the key out entirely, which is not the same as
        // writing address2 as null.
        if (address2.defined) {
          writer.writeString("address2", address2.value);
        }
        writer.writeString("city", city);
        if (phone.defined) {
          writer.writeString("phone", phone.value);
        }
        writer.writeString("state", state);
        writer.writeString("zip", zip);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @Nonnull String address1;

    public Input<String> address2 = Input.absent();

    public @Nonnull String city;

    public Input<String> phone = Input.absent();

    public @Nonnull String state;

    public @Nonnull String zip;

    public Builder address1(@Nonnull String address1) {
      this.address1 = address1;
      return this;
    }

    public Builder address2(@Nullable String address2) {
      this.address2 = Input.fromNullable(address2);
      return this;
    }

    public Builder city(@Nonnull String city) {
      this.city = city;
      return this;
    }

    public Builder phone(@Nullable String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public Builder state(@Nonnull String state) {
      this.state = state;
      return this;
    }

    public Builder zip(@Nonnull String zip) {
      this.zip = zip;
      return this;
    }

    /**
     * Throws NullPointerException with the given message when a required field was never set. The
     * optional fields need no check because they start as Input.absent().
     */
    public AddressIn build() {
      Utils.checkNotNull(address1, "address1 == null");
      Utils.checkNotNull(city, "city == null");
      Utils.checkNotNull(state, "state == null");
      Utils.checkNotNull(zip, "zip == null");
      return new AddressIn(address1, address2, city, phone, state, zip);
    }
  }
}
