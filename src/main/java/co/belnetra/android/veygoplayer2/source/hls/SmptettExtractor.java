/*
 * Buffers a whole TTML subtitle segment, parses it as namespace-aware XML, and emits it as one
 * key-frame sample on a single unseekable text track. read grows a byte buffer and returns
 * RESULT_CONTINUE until the input ends or its known length is fully buffered. processSample then
 * parses the document and reads the begin time of its first TTML div. It maps that time onto the
 * stream timeline using the MPEG-TS and local reference times and the shared TimestampAdjuster.
 * init must run before read because it sets output, and seek throws.
 */
package co.belnetra.android.veygoplayer2.source.hls;

import co.belnetra.android.veygoplayer2.C;
import co.belnetra.android.veygoplayer2.Format;
import co.belnetra.android.veygoplayer2.ParserException;
import co.belnetra.android.veygoplayer2.extractor.Extractor;
import co.belnetra.android.veygoplayer2.extractor.ExtractorInput;
import co.belnetra.android.veygoplayer2.extractor.ExtractorOutput;
import co.belnetra.android.veygoplayer2.extractor.PositionHolder;
import co.belnetra.android.veygoplayer2.extractor.SeekMap;
import co.belnetra.android.veygoplayer2.extractor.TrackOutput;
import co.belnetra.android.veygoplayer2.text.SubtitleDecoderException;
import co.belnetra.android.veygoplayer2.text.ttml.TtmlDecoder;
import co.belnetra.android.veygoplayer2.util.MimeTypes;
import co.belnetra.android.veygoplayer2.util.ParsableByteArray;
import co.belnetra.android.veygoplayer2.util.TimestampAdjuster;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class SmptettExtractor implements Extractor {

    private static final DocumentBuilderFactory documentBuilderFactory;
    private static final TransformerFactory transformerFactory;

    static {
        documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilderFactory.setNamespaceAware(true);
        try {
            // Documents that carry a DOCTYPE declaration are rejected where the parser supports
            // this feature; otherwise the exception is swallowed and parsing goes on without it.
            documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // The platform parser does not support this feature.
        }
        documentBuilderFactory.setExpandEntityReferences(false);
        transformerFactory = TransformerFactory.newInstance();
    }


    private final String language;
    private final TimestampAdjuster timestampAdjuster;
    private final ParsableByteArray sampleDataWrapper;
    private final TtmlDecoder.FrameAndTickRate frameAndTickRate;

    private static final Pattern LOCAL_TIMESTAMP = Pattern.compile("LOCAL:([^,]+)");
    private static final Pattern MEDIA_TIMESTAMP = Pattern.compile("MPEGTS:(\\d+)");

    /**
     * Subtracted from the PTS-derived time, so a segment's local reference maps onto its MPEG-TS
     * reference.
     */
    private final long localTimeRefUs;
    /**
     * In 90 kHz PTS ticks, converted to microseconds by ptsToUs before use.
     */
    private final long mpegTimeRef;

    /**
     * Grown in place; only the first sampleSize bytes are valid data.
     */
    private byte[] sampleData;
    private int sampleSize;

    private ExtractorOutput output;

    public SmptettExtractor(String language, TimestampAdjuster timestampAdjuster, long mpegTimeRef, long localTimeRefUs){
        this.language = language;
        this.timestampAdjuster = timestampAdjuster;
        sampleDataWrapper = new ParsableByteArray();
        // Rates used when a begin expression is given in frames or ticks.
        frameAndTickRate = new TtmlDecoder.FrameAndTickRate(30, 1, 1);
        this.mpegTimeRef = mpegTimeRef;
        this.localTimeRefUs = localTimeRefUs;
        sampleData = new byte[1024];
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException, InterruptedException {
        //Let's pretend we're the right type anytime this is called.
        return true;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    }

    @Override
    public void seek(long position, long timeUs) {
        throw new IllegalStateException();
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException {
        // A value of -1 means the length is unknown, so reading stops only at end of input.
        int currentFileSize = (int) input.getLength();
        if(sampleSize == sampleData.length){
            // The buffer grows only when full, to 1.5 times the known length or the current size:
            // a full 1024-byte buffer with unknown length becomes 1536 bytes.
            sampleData = Arrays.copyOf(sampleData, (currentFileSize != -1 ? currentFileSize : sampleData.length) * 3 / 2);
        }
        int result = input.read(sampleData, sampleSize, sampleData.length - sampleSize);
        if(result != C.RESULT_END_OF_INPUT){
            sampleSize += result;
            // Keep reading until the whole file is buffered, when its length is known.
            if(currentFileSize == -1 || sampleSize != currentFileSize){
                return RESULT_CONTINUE;
            }
        }
        // Reached at end of input or once the known length is fully buffered, so the document is
        // parsed exactly once.
        processSample();
        return RESULT_END_OF_INPUT;
    }

    private void processSample() throws ParserException{
        DocumentBuilder builder;

        try {
            builder = documentBuilderFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new ParserException("unable to parse ttml", e);
        }
        final String TTML_NAMESPACE = "http://www.w3.org/ns/ttml";
        Document ttmlDocument;
        try {
            ttmlDocument = builder.parse(new ByteArrayInputStream(sampleData, 0, sampleSize));
        } catch (Exception e) {
            throw new ParserException("unable to parse ttml", e);
        }
        NodeList textDivs = ttmlDocument.getElementsByTagNameNS(TTML_NAMESPACE, "div");
        // With no div the track is still declared, with offset 0, but no sample is written.
        if(textDivs.getLength() == 0){
            buildTrackOutput(0);
            return;
        }
        long subsampleOffsetUs = localTimeRefUs;
        long presentationTimeUs = TimestampAdjuster.ptsToUs(mpegTimeRef);

        Element firstTextNode = (Element) textDivs.item(0);
        long ttmlTime = getTime(TTML_NAMESPACE, firstTextNode);
        // Example: mpegTimeRef 900000 gives 10,000,000 us; with a local reference of 0 and begin
        // 2,000,000 us, the adjuster receives 12,000,000.
        long subtitlePts = timestampAdjuster
                .adjustSampleTimestamp(presentationTimeUs + ttmlTime - subsampleOffsetUs);

        // The format's subsample offset is the adjusted time minus the document's own begin time,
        // so cue times inside the document shift onto the adjusted timeline; in the example, if
        // the adjuster leaves the time unchanged, the offset is 10,000,000.
        TrackOutput output = buildTrackOutput(subtitlePts - ttmlTime);
        sampleDataWrapper.reset(sampleData, sampleSize);
        output.sampleData(sampleDataWrapper, sampleSize);
        // The entire buffered document is one sample of sampleSize bytes, with no trailing bytes
        // after it.
        output.sampleMetadata(subtitlePts, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
    }

    private TrackOutput buildTrackOutput(long subsampleOffsetUs){
        // Track 0 is declared and endTracks is called once per processed sample.
        TrackOutput output = this.output.track(0, C.TRACK_TYPE_TEXT);
        output.format(Format.createTextSampleFormat(null, MimeTypes.APPLICATION_TTML, null, -1, 0, language, null, subsampleOffsetUs));
        this.output.endTracks();
        return output;
    }

    /**
     * Parse failures of the begin attribute give 0, treating the first div as starting at the
     * document's origin.
     */
    private long getTime(String namespace, Element element)  {
        String attributeValue = element.getAttribute("begin");
        try{
            return TtmlDecoder.parseTimeExpression(attributeValue, frameAndTickRate);
        }catch(SubtitleDecoderException e){
            return 0;
        }
    }

    @Override
    public void release() {
        //noop
    }


}
