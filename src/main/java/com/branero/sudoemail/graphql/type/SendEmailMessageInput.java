/*
 * Immutable input for sending one message, assembled by Builder and serialized by marshaller().
 * build() checks the two required strings, and the package-private constructor then stores all
 * three as given. The marshaller writes emailAddressId as the ID custom scalar and the other two
 * as plain strings, in the order emailAddressId, rfc822Data, clientRefId that JobsTest checks in
 * the request body.
 */
package com.branero.sudoemail.graphql.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Input of the SendEmailMessage mutation: the sending address, the RFC 822 message encoded as
 * base64, and an optional reference of the client's own that comes back as the message's
 * clientRefId.
 */
public final class SendEmailMessageInput {
  private final @Nonnull String emailAddressId;

  private final @Nonnull String rfc822Data;

  private final @Nullable String clientRefId;

  /**
   * No checks here; callers outside the package go through Builder.build().
   */
  SendEmailMessageInput(@Nonnull String emailAddressId, @Nonnull String rfc822Data,
      @Nullable String clientRefId) {
    this.emailAddressId = emailAddressId;
    this.rfc822Data = rfc822Data;
    this.clientRefId = clientRefId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written through CustomType.ID, whose Java type is String, so the value goes out as a
        // plain JSON string, as the expected request body in JobsTest shows.
        writer.writeCustom("emailAddressId", CustomType.ID, emailAddressId);
        writer.writeString("rfc822Data", rfc822Data);
        // An unset clientRefId is still written, as a null value.
        writer.writeString("clientRefId", clientRefId);
      }
    };
  }

  /**
   * Each setter overwrites its field and returns the same Builder, so calls chain; an unset
   * clientRefId stays null.
   */
  public static final class Builder {
    private @Nonnull String emailAddressId;

    private @Nonnull String rfc822Data;

    private @Nullable String clientRefId;

    Builder() {
    }

    public Builder emailAddressId(@Nonnull String emailAddressId) {
      this.emailAddressId = emailAddressId;
      return this;
    }

    public Builder rfc822Data(@Nonnull String rfc822Data) {
      this.rfc822Data = rfc822Data;
      return this;
    }

    public Builder clientRefId(@Nullable String clientRefId) {
      this.clientRefId = clientRefId;
      return this;
    }

    /**
     * Fails when a required field was never set; clientRefId may stay null.
     */
    public SendEmailMessageInput build() {
      Utils.checkNotNull(emailAddressId, "emailAddressId == null");
      Utils.checkNotNull(rfc822Data, "rfc822Data == null");
      return new SendEmailMessageInput(emailAddressId, rfc822Data, clientRefId);
    }
  }
}
