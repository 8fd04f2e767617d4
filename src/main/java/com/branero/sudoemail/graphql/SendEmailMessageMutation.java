/*
 * Describes the SendEmailMessage GraphQL mutation for the Apollo client. It takes one required
 * input object and gets back a single non-null scalar of custom type ID. A caller builds it with
 * the constructor or the Builder. Variables marshals the input under the name input, and
 * Data.Mapper reads the sendEmailMessage result as a custom ID into a String. There are no
 * fragments, so the query document is just the operation text.
 */
package com.branero.sudoemail.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.branero.sudoemail.graphql.type.CustomType;
import com.branero.sudoemail.graphql.type.SendEmailMessageInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings("ALL")
public final class SendEmailMessageMutation implements Mutation<SendEmailMessageMutation.Data, SendEmailMessageMutation.Data, SendEmailMessageMutation.Variables> {
    /**
     * Selects no sub-fields because the result is a scalar, so no __typename is requested and no
     * fragment is needed.
     */
    public static final String OPERATION_DEFINITION = "mutation SendEmailMessage($input: SendEmailMessageInput!) {\n"
            + "  sendEmailMessage(input: $input)\n"
            + "}";

    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SendEmailMessage";
        }
    };

    private final Variables variables;

    public SendEmailMessageMutation(@Nonnull final SendEmailMessageInput input) {
        // A null input is rejected before Variables is built, so variables() never holds a null
        // input.
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    @Override
    public String operationId() {
        // Returned as a constant paired with QUERY_DOCUMENT. It is not recomputed when the
        // document text changes.
        return "38ab1b9a8e9bd2908ac000f8fe16de7abf054cc7a9f5d7d309b8c31f18519974";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public SendEmailMessageMutation.Data wrapData(final SendEmailMessageMutation.Data data) {
        // Data and the wrapped data are the same type, so the parsed data is passed through
        // unchanged.
        return data;
    }

    @Override
    public SendEmailMessageMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<SendEmailMessageMutation.Data> responseFieldMapper() {
        return new SendEmailMessageMutation.Data.Mapper();
    }

    public static SendEmailMessageMutation.Builder builder() {
        return new SendEmailMessageMutation.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * input may be set repeatedly and the last value wins. build() fails when input was never set,
     * the same check the constructor makes.
     */
    public static final class Builder {
        private @Nonnull
        SendEmailMessageInput input;

        Builder() {
        }

        public Builder input(@Nonnull final SendEmailMessageInput input) {
            this.input = input;
            return this;
        }

        public SendEmailMessageMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new SendEmailMessageMutation(input);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final @Nonnull
        SendEmailMessageInput input;

        /**
         * Keyed by input, the same name as the $input variable in OPERATION_DEFINITION. valueMap()
         * returns a read-only view of this map, not a copy.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@Nonnull final SendEmailMessageInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public @Nonnull
        SendEmailMessageInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(final InputFieldWriter writer) throws IOException {
                    // Writes the input object under the name input and leaves its fields to the
                    // input type's own marshaller.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The single field is typed as CustomType.ID. Its argument map binds the input argument to
         * the variable named input, and false marks the field as non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forCustomType("sendEmailMessage", "sendEmailMessage", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input").build())
                        .build(), false, CustomType.ID, Collections.emptyList())
        };

        final @Nonnull
        String sendEmailMessage;

        /**
         * Caches for toString and hashCode. The flag, not a zero value, records whether the hash
         * was computed, because 0 is a valid hash.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(@Nonnull final String sendEmailMessage) {
            this.sendEmailMessage = Utils.checkNotNull(sendEmailMessage, "sendEmailMessage == null");
        }

        public @Nonnull
        String sendEmailMessage() {
            return this.sendEmailMessage;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // The cast is needed because writeCustom takes a CustomTypeField, and entry 0
                    // was built by forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[0], sendEmailMessage);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "sendEmailMessage=" + sendEmailMessage
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SendEmailMessageMutation.Data) {
                final SendEmailMessageMutation.Data that = (SendEmailMessageMutation.Data) o;
                return this.sendEmailMessage.equals(that.sendEmailMessage);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is 1000003 ^ sendEmailMessage.hashCode(). For a result string whose hash is
            // 0, that gives 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= sendEmailMessage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SendEmailMessageMutation.Data> {
            @Override
            public SendEmailMessageMutation.Data map(final ResponseReader reader) {
                // Reads the ID value typed as a String through the same custom-type entry. A null
                // result makes the Data constructor fail, so a missing id is rejected.
                final String sendEmailMessage = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[0]);
                return new SendEmailMessageMutation.Data(sendEmailMessage);
            }
        }
    }
}
