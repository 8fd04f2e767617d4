/*
 * Immutable request input that is made only through Builder, whose build() checks that both fields
 * were set before it calls the package-private constructor. marshaller() writes emailAddress and
 * then the nested key object, and that order is the key order of the request variables JobsTest
 * checks.
 */
package com.branero.sudoemail.graphql.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Input of the ProvisionEmailAddress mutation: the address to provision and the public key that
 * messages to it are sealed with.
 */
public final class ProvisionEmailAddressInput {
  private final @Nonnull String emailAddress;

  private final @Nonnull ProvisionEmailAddressPublicKeyInput key;

  /**
   * Package-private and unchecked; Builder.build() does the null checks before calling it.
   */
  ProvisionEmailAddressInput(@Nonnull String emailAddress,
      @Nonnull ProvisionEmailAddressPublicKeyInput key) {
    this.emailAddress = emailAddress;
    this.key = key;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("emailAddress", emailAddress);
        // The key is a nested input object and writes its own fields under "key".
        writer.writeObject("key", key.marshaller());
      }
    };
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins; every build()
   * call returns a new input that shares the same key object.
   */
  public static final class Builder {
    private @Nonnull String emailAddress;

    private @Nonnull ProvisionEmailAddressPublicKeyInput key;

    Builder() {
    }

    public Builder emailAddress(@Nonnull String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }

    public Builder key(@Nonnull ProvisionEmailAddressPublicKeyInput key) {
      this.key = key;
      return this;
    }

    public ProvisionEmailAddressInput build() {
      Utils.checkNotNull(emailAddress, "emailAddress == null");
      Utils.checkNotNull(key, "key == null");
      return new ProvisionEmailAddressInput(emailAddress, key);
    }
  }
}
