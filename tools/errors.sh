#!/bin/bash
# Compiles the main and test sources (args are passed to Maven, e.g. -Dall to ignore out-of-build.txt,
# -Dbuild.dir=/tmp/x for a build folder of one's own) and prints the compilers' errors with the paths of
# src/main/java and src/test/java.   usage: tools/errors.sh [-Dall] [-Dbuild.dir=DIR] > errors.txt
cd "$(dirname "$0")/.."
mvn -q -B test-compile "$@" 2>&1 | grep -E '^\[ERROR\] /' | grep -vE '\.kt:\[' \
  | sed -E 's#^\[ERROR\] [^ ]*/in-build-src-test/#src/test/java/#; s#^\[ERROR\] [^ ]*/in-build-src/#src/main/java/#; s#^\[ERROR\] '"$PWD"'/##'
exit "${PIPESTATUS[0]}"
