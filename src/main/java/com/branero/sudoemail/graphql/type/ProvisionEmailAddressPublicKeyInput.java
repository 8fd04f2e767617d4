/*
 * Immutable value for the key part of a provisioning request, made through Builder and written by
 * marshaller() as a nested object inside ProvisionEmailAddressInput. build() checks the four
 * required strings and lets keyFormat stay null; the constructor itself checks nothing. The
 * marshaller writes the five fields in a fixed order, with keyFormat fourth, which is the order
 * JobsTest expects in the request body.
 */
package com.branero.sudoemail.graphql.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The public key given with ProvisionEmailAddressInput. Its fields are the PublicKey fragment's own
 * key fields; only keyFormat is optional.
 */
public final class ProvisionEmailAddressPublicKeyInput {
  private final @Nonnull String keyId;

  private final @Nonnull String keyRingId;

  private final @Nonnull String algorithm;

  private final @Nullable KeyFormat keyFormat;

  private final @Nonnull String publicKey;

  /**
   * Assigns without checks; in this code only build() calls it.
   */
  ProvisionEmailAddressPublicKeyInput(@Nonnull String keyId, @Nonnull String keyRingId,
      @Nonnull String algorithm, @Nullable KeyFormat keyFormat, @Nonnull String publicKey) {
    this.keyId = keyId;
    this.keyRingId = keyRingId;
    this.algorithm = algorithm;
    this.keyFormat = keyFormat;
    this.publicKey = publicKey;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("keyId", keyId);
        writer.writeString("keyRingId", keyRingId);
        writer.writeString("algorithm", algorithm);
        // Written as the constant name, the form PublicKey's Mapper reads back with valueOf.
        writer.writeString("keyFormat", keyFormat != null ? keyFormat.name() : null);
        writer.writeString("publicKey", publicKey);
      }
    };
  }

  /**
   * Every field starts null; build() fails on the first required field still missing, checked in
   * the order keyId, keyRingId, algorithm, publicKey, so the error message names that field.
   */
  public static final class Builder {
    private @Nonnull String keyId;

    private @Nonnull String keyRingId;

    private @Nonnull String algorithm;

    private @Nullable KeyFormat keyFormat;

    private @Nonnull String publicKey;

    Builder() {
    }

    public Builder keyId(@Nonnull String keyId) {
      this.keyId = keyId;
      return this;
    }

    public Builder keyRingId(@Nonnull String keyRingId) {
      this.keyRingId = keyRingId;
      return this;
    }

    public Builder algorithm(@Nonnull String algorithm) {
      this.algorithm = algorithm;
      return this;
    }

    /**
     * Passing null clears a format set earlier, and the built input then writes keyFormat as an
     * explicit null value.
     */
    public Builder keyFormat(@Nullable KeyFormat keyFormat) {
      this.keyFormat = keyFormat;
      return this;
    }

    public Builder publicKey(@Nonnull String publicKey) {
      this.publicKey = publicKey;
      return this;
    }

    public ProvisionEmailAddressPublicKeyInput build() {
      Utils.checkNotNull(keyId, "keyId == null");
      Utils.checkNotNull(keyRingId, "keyRingId == null");
      Utils.checkNotNull(algorithm, "algorithm == null");
      Utils.checkNotNull(publicKey, "publicKey == null");
      return new ProvisionEmailAddressPublicKeyInput(keyId, keyRingId, algorithm, keyFormat, publicKey);
    }
  }
}
