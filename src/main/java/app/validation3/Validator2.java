package app.validation3;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;

public interface Validator2<A extends Annotation, T> {

    /**
     * 사용자 정의 제약 인스턴스 초기화 로직
     * @param fieldValidation 필드 이름
     * @param constraintAnnotation 이 검증기가 처리하는 사용자 정의 제약 어노테이션
     */
    void initialize(String fieldValidation, A constraintAnnotation) throws KfsValidationException;

    /**
     * 속성값 검증 논리 코드
     * @param value 비교할 속성값
     * @return 속성값이 유효하면 true, 그렇지 않으면 false
     */
    boolean isValid(T value);

    /**
     * 검증 실패 시 사용할 메시지
     */
    String getMessage();
}
