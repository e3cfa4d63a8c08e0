/*
 * Wraps a single device id as a GraphQL input object. build() requires the id, and marshaller()
 * writes it as the "deviceId" field.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class BindDeviceToUserIn implements InputType {
  public final @Nonnull String deviceId;

  /**
   * Stores the value without checking it; only the Builder's build() rejects a null id.
   */
  public BindDeviceToUserIn(@Nonnull String deviceId) {
    this.deviceId = deviceId;
  }

  public @Nonnull String deviceId() {
    return this.deviceId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("deviceId", deviceId);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @Nonnull String deviceId;

    public Builder deviceId(@Nonnull String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    /**
     * Throws NullPointerException "deviceId == null" if deviceId(...) was never called or was
     * given null.
     */
    public BindDeviceToUserIn build() {
      Utils.checkNotNull(deviceId, "deviceId == null");
      return new BindDeviceToUserIn(deviceId);
    }
  }
}
