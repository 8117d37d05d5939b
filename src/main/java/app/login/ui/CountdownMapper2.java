package app.login.ui;

import io.reactivex.functions.Function;

/**
 * Maps countdown elapsed value to remaining time (60 - elapsed).
 */
public class CountdownMapper2 implements Function<Long, Long> {

    public CountdownMapper2(ResetPasswordBottomSheetFragment owner) {}

    @Override
    public Long apply(Long aLong) {

        return 60L - aLong;
    }
}
