/*
 * Supplies ApduCardReader instances from three providers: each get() pulls a work context, an
 * error creator and a card data parser, and passes them to the reader's constructor.
 */
package com.stripe.android.common.nfcscan.scanner;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ApduCardReader_Factory implements Factory<ApduCardReader> {
  private final Provider<CoroutineContext> workContextProvider;

  private final Provider<NfcCardReader.ErrorCreator> errorMapperProvider;

  private final Provider<NfcCardDataParser> cardDataParserProvider;

  private ApduCardReader_Factory(Provider<CoroutineContext> workContextProvider,
      Provider<NfcCardReader.ErrorCreator> errorMapperProvider,
      Provider<NfcCardDataParser> cardDataParserProvider) {
    this.workContextProvider = workContextProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.cardDataParserProvider = cardDataParserProvider;
  }

  @Override
  public ApduCardReader get() {
    // All three providers are read again on every call, so each get() builds a new reader.
    return newInstance(workContextProvider.get(), errorMapperProvider.get(), cardDataParserProvider.get());
  }

  /**
   * create() only stores the providers; none of them is invoked until get() is called.
   */
  public static ApduCardReader_Factory create(Provider<CoroutineContext> workContextProvider,
      Provider<NfcCardReader.ErrorCreator> errorMapperProvider,
      Provider<NfcCardDataParser> cardDataParserProvider) {
    return new ApduCardReader_Factory(workContextProvider, errorMapperProvider, cardDataParserProvider);
  }

  public static ApduCardReader newInstance(CoroutineContext workContext,
      NfcCardReader.ErrorCreator errorMapper, NfcCardDataParser cardDataParser) {
    return new ApduCardReader(workContext, errorMapper, cardDataParser);
  }
}
