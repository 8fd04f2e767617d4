/*
 * Describes the ProvisionEmailAddress GraphQL mutation for the Apollo client. It holds the one
 * required input variable, supplies the document text, operation id and name, and turns the JSON
 * response back into typed objects. A caller builds an instance with the constructor or the
 * Builder, and the client reads variables() to marshal the input and queryDocument() to get the
 * text to send. The response flows through Data.Mapper, which reads the provisionEmailAddress
 * object with ProvisionEmailAddress.Mapper. That mapper reads __typename and then hands the same
 * reader to Fragments.Mapper to fill the EmailAddress fragment. The marshallers walk the same tree
 * back out to write a Data.
 */
package com.branero.sudoemail.graphql;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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
import com.branero.sudoemail.graphql.fragment.EmailAddress;
import com.branero.sudoemail.graphql.type.ProvisionEmailAddressInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings("ALL")
public final class ProvisionEmailAddressMutation implements Mutation<ProvisionEmailAddressMutation.Data, ProvisionEmailAddressMutation.Data, ProvisionEmailAddressMutation.Variables> {
    /**
     * The operation alone, without fragment definitions. It selects __typename beside the fragment
     * spread so the response can be matched against the EmailAddress fragment's type condition.
     */
    public static final String OPERATION_DEFINITION = "mutation ProvisionEmailAddress($input: ProvisionEmailAddressInput!) {\n"
            + "  provisionEmailAddress(input: $input) {\n"
            + "    __typename\n"
            + "    ...EmailAddress\n"
            + "  }\n"
            + "}";

    /**
     * The full document sent to the server: the operation plus every fragment it spreads, directly
     * or through other fragments. EmailAddress spreads EmailAddressWithoutFolders and EmailFolder,
     * and EmailAddressWithoutFolders spreads SealedAttribute. Each fragment used must be defined
     * here, or the document is rejected as invalid. operationId() is the SHA-256 of this exact
     * text, so the fragments stand in the order of their first use.
     */
    public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
            + "fragment EmailAddress on EmailAddress {\n"
            + "  __typename\n"
            + "  ...EmailAddressWithoutFolders\n"
            + "  folders {\n"
            + "    __typename\n"
            + "    ...EmailFolder\n"
            + "  }\n"
            + "}\n"
            + "fragment EmailAddressWithoutFolders on EmailAddress {\n"
            + "  __typename\n"
            + "  id\n"
            + "  owner\n"
            + "  owners {\n"
            + "    __typename\n"
            + "    id\n"
            + "    issuer\n"
            + "  }\n"
            + "  identityId\n"
            + "  keyRingId\n"
            + "  keyIds\n"
            + "  version\n"
            + "  createdAtEpochMs\n"
            + "  updatedAtEpochMs\n"
            + "  lastReceivedAtEpochMs\n"
            + "  emailAddress\n"
            + "  size\n"
            + "  alias {\n"
            + "    __typename\n"
            + "    ...SealedAttribute\n"
            + "  }\n"
            + "}\n"
            + "fragment SealedAttribute on SealedAttribute {\n"
            + "  __typename\n"
            + "  algorithm\n"
            + "  keyId\n"
            + "  plainTextType\n"
            + "  base64EncodedSealedData\n"
            + "}\n"
            + "fragment EmailFolder on EmailFolder {\n"
            + "  __typename\n"
            + "  id\n"
            + "  owner\n"
            + "  owners {\n"
            + "    __typename\n"
            + "    id\n"
            + "    issuer\n"
            + "  }\n"
            + "  version\n"
            + "  createdAtEpochMs\n"
            + "  updatedAtEpochMs\n"
            + "  emailAddressId\n"
            + "  folderName\n"
            + "  size\n"
            + "  unseenCount\n"
            + "  ttl\n"
            + "}";

    /**
     * One shared instance. name() returns the same name that follows the mutation keyword in
     * OPERATION_DEFINITION.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ProvisionEmailAddress";
        }
    };

    private final Variables variables;

    /**
     * A null input is rejected here, before Variables is built, so variables() never holds a null
     * input.
     */
    public ProvisionEmailAddressMutation(@Nonnull final ProvisionEmailAddressInput input) {
        Utils.checkNotNull(input, "input == null");
        variables = new Variables(input);
    }

    @Override
    public String operationId() {
        // Returned as a constant rather than computed from QUERY_DOCUMENT, so it does not follow
        // edits to the document text on its own.
        return "b2ee17c47a5202950326a950290ecaee61d7e638eceb261e5bdb75801b8bc826";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ProvisionEmailAddressMutation.Data wrapData(final ProvisionEmailAddressMutation.Data data) {
        return data;
    }

    @Override
    public ProvisionEmailAddressMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<ProvisionEmailAddressMutation.Data> responseFieldMapper() {
        // Each call returns a new mapper, and each mapper creates its own nested mappers, so no
        // mapper is shared between calls.
        return new ProvisionEmailAddressMutation.Data.Mapper();
    }

    public static ProvisionEmailAddressMutation.Builder builder() {
        return new ProvisionEmailAddressMutation.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * input may be set any number of times and the last value wins. build() fails if input was
     * never set or was set to null, instead of creating an operation without its variable.
     */
    public static final class Builder {
        private @Nonnull
        ProvisionEmailAddressInput input;

        Builder() {
        }

        public Builder input(@Nonnull final ProvisionEmailAddressInput input) {
            this.input = input;
            return this;
        }

        public ProvisionEmailAddressMutation build() {
            Utils.checkNotNull(input, "input == null");
            return new ProvisionEmailAddressMutation(input);
        }
    }

    /**
     * Holds the single input twice: as a field, for marshaller(), and in valueMap under the key
     * input, which is the variable name used in OPERATION_DEFINITION.
     */
    public static final class Variables extends Operation.Variables {
        private final @Nonnull
        ProvisionEmailAddressInput input;

        /**
         * transient keeps it out of default Java serialization if a Variables is serialized.
         * LinkedHashMap keeps insertion order for callers that iterate valueMap().
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@Nonnull final ProvisionEmailAddressInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public @Nonnull
        ProvisionEmailAddressInput input() {
            return input;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or remove variables; the underlying
            // map is not copied.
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
         * Has a single entry, the provisionEmailAddress object field. Its argument map says the
         * input argument takes the value of the variable named input, false marks the field as
         * non-optional, and there are no conditions. Both the mapper and the marshaller use index
         * 0.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("provisionEmailAddress", "provisionEmailAddress", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input").build())
                        .build(), false, Collections.emptyList())
        };

        final @Nonnull
        ProvisionEmailAddress provisionEmailAddress;

        /**
         * Caches for toString and hashCode. The separate flag, not a zero value, records whether
         * the hash was computed, because 0 is a valid hash.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(@Nonnull final ProvisionEmailAddress provisionEmailAddress) {
            this.provisionEmailAddress = Utils.checkNotNull(provisionEmailAddress, "provisionEmailAddress == null");
        }

        public @Nonnull
        ProvisionEmailAddress provisionEmailAddress() {
            return this.provisionEmailAddress;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // Writes the nested object through its own marshaller, so __typename and the
                    // fragment fields end up under provisionEmailAddress.
                    writer.writeObject($responseFields[0], provisionEmailAddress.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call only; the fields are final, so the cached text stays valid.
            // Two threads racing here each build an equal string.
            if ($toString == null) {
                $toString = "Data{"
                        + "provisionEmailAddress=" + provisionEmailAddress
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProvisionEmailAddressMutation.Data) {
                final ProvisionEmailAddressMutation.Data that = (ProvisionEmailAddressMutation.Data) o;
                return this.provisionEmailAddress.equals(that.provisionEmailAddress);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For one field the hash is (1 * 1000003) ^ h(field). A field hash of 0 gives 1000003.
            // equals compares the same field, so equal objects give equal hashes.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= provisionEmailAddress.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ProvisionEmailAddressMutation.Data> {
            /**
             * Created once per Data.Mapper and reused for every map call.
             */
            final ProvisionEmailAddress.Mapper provisionEmailAddressFieldMapper = new ProvisionEmailAddress.Mapper();

            @Override
            public ProvisionEmailAddressMutation.Data map(final ResponseReader reader) {
                // readObject calls the ObjectReader with a reader positioned inside the
                // provisionEmailAddress object. A null result makes the Data constructor fail.
                final ProvisionEmailAddress provisionEmailAddress = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ProvisionEmailAddress>() {
                    @Override
                    public ProvisionEmailAddress read(final ResponseReader reader) {
                        return provisionEmailAddressFieldMapper.map(reader);
                    }
                });
                return new ProvisionEmailAddressMutation.Data(provisionEmailAddress);
            }
        }
    }

    public static class ProvisionEmailAddress {
        /**
         * Index 0 reads __typename as a plain string. Index 1 is a fragment entry on the same
         * __typename key, with the type condition list EmailAddress. It is read through
         * readConditional so that the typename decides which fragments apply.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("EmailAddress"))
        };

        final @Nonnull
        String __typename;

        /**
         * Holds the fields read through the EmailAddress fragment, kept apart from __typename.
         */
        private final @Nonnull
        Fragments fragments;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public ProvisionEmailAddress(@Nonnull final String __typename, @Nonnull final Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }

        public @Nonnull
        Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // __typename is written first. The fragment then writes its fields into the
                    // same writer, so they land flat beside __typename rather than nested under
                    // it.
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ProvisionEmailAddress{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProvisionEmailAddress) {
                final ProvisionEmailAddress that = (ProvisionEmailAddress) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-field hash: ((1000003 ^ h(__typename)) * 1000003) ^ h(fragments). The multiply
            // can overflow int and wraps around, as Java int arithmetic does.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Wraps the data of the EmailAddress fragment. Its marshaller writes only that fragment's
         * own fields.
         */
        public static class Fragments {
            final @Nonnull
            EmailAddress emailAddress;

            private volatile String $toString;

            private volatile int $hashCode;

            private volatile boolean $hashCodeMemoized;

            public Fragments(@Nonnull final EmailAddress emailAddress) {
                this.emailAddress = Utils.checkNotNull(emailAddress, "emailAddress == null");
            }

            public @Nonnull
            EmailAddress emailAddress() {
                return this.emailAddress;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(final ResponseWriter writer) {
                        final EmailAddress $emailAddress = emailAddress;
                        if ($emailAddress != null) {
                            $emailAddress.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "emailAddress=" + emailAddress
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    final Fragments that = (Fragments) o;
                    return this.emailAddress.equals(that.emailAddress);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Same one-field formula as in Data: 1000003 ^ emailAddress.hashCode().
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= emailAddress.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final EmailAddress.Mapper emailAddressFieldMapper = new EmailAddress.Mapper();

                @Override
                public
                @Nonnull
                Fragments map(final ResponseReader reader, @Nonnull final String conditionalType) {
                    // conditionalType is the response's typename, and the fragment is read only if
                    // that name is in EmailAddress.POSSIBLE_TYPES. For any other type,
                    // emailAddress stays null and the checkNotNull below fails, so the response is
                    // rejected rather than yielding empty fragments.
                    EmailAddress emailAddress = null;
                    if (EmailAddress.POSSIBLE_TYPES.contains(conditionalType)) {
                        emailAddress = emailAddressFieldMapper.map(reader);
                    }
                    return new Fragments(Utils.checkNotNull(emailAddress, "emailAddress == null"));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ProvisionEmailAddress> {
            final ProvisionEmailAddress.Fragments.Mapper fragmentsFieldMapper = new ProvisionEmailAddress.Fragments.Mapper();

            @Override
            public ProvisionEmailAddress map(final ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readConditional hands the typename to the callback as conditionalType. The
                // callback then reads the fragment fields from the same object through the same
                // reader.
                final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(final String conditionalType, final ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new ProvisionEmailAddress(__typename, fragments);
            }
        }
    }
}
