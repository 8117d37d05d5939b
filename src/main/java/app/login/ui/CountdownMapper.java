package app.login.ui;

import io.reactivex.functions.Function;

// Maps elapsed ticks to the remaining seconds of a 60-second countdown.
public class CountdownMapper implements Function<Long, Long> {
    public CountdownMapper(LoginBottomSheetFragment page) {
    }

    @Override
    public Long apply(Long o) {
        // Ticks 0..60 map to 60..0; later ticks go negative, so the stream must stop at 61.
        return 60 - o;
    }
}
