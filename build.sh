set -e
npm install
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
D=target/dependency
mkdir -p target/classes target/gen
S="-S src/main/res -S $C/res"
P=com.getcapacitor.android
for a in $D/*.aar; do
  x=${a%.aar}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  if [ -d $x/res ]; then S="$S -S $x/res"; fi
  P=$P:$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name=/<item type="id" name=/' $D/*/res/values/values.xml
aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets -I $D/android-all-*.jar -F target/res.apk -J target/gen --extra-packages $P
rm target/gen/com/lormevan/mdw/R.java
javac -d target/classes -cp "target/classes:$D/*" $(find target/gen $C/java -name '*.java')
mvn test
